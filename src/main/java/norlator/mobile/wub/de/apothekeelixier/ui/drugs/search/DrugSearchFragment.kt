/*
 * Routes every way of finding an item to one exit, returnItems, which hands the items to the first
 * Callback found and dismisses. Typed queries go to DrugSearchViewModel.onQueryChanged and results
 * fill DrugResultsAdapter. A tapped drug comes back as drugSelected, which opens
 * DrugPackagesDialog; its picked PZN, like a scanned barcode, goes to loadDrugDetails, whose
 * itemResult ends the search. Camera and gallery results arrive in onActivityResult and lead to
 * PhotoCreateFragment, notes go to NoteCreateFragment and list picks to DrugSelectFragment. The
 * child screens report back through the Callback interfaces this class implements.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extras.arg
import app.extras.with
import kotlinx.android.synthetic.main.fragment_drug_search.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.AfterTextChangedWatcher
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.FreeTextOption
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager
import norlator.mobile.wub.de.apothekeelixier.ui.base.TabletAwareDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.PhotoSelectionDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.NoteCreateFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.PhotoCreateFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugSubtitleFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.DrugSelectFragment
import java.io.File

/**
 * Finds a drug by name or PZN (typed or spoken), by barcode, picks items from the user's list, or
 * makes a photo or note item. What is found or made goes to the parent, target or activity
 * through Callback, and the screen closes.
 */
class DrugSearchFragment : TabletAwareDialogFragment(R.layout.fragment_drug_search),
    DrugPackagesDialog.Callback,
    PhotoSelectionDialogFragment.Callback,
    PhotoCreateFragment.Callback,
    NoteCreateFragment.Callback,
    VoiceInputDialog.Callback,
    DrugSelectFragment.Callback {

    /**
     * Receiver of the result. If neither the parent, the target fragment nor the activity
     * implements it, the items are dropped and the dialog still closes.
     */
    interface Callback {
        fun onItemsReturned(items: List<Item>)
    }

    /**
     * These four are assigned from outside and must be set before onViewCreated, which uses the
     * factory, and before any action or result reaches the managers.
     */
    lateinit var barcodeManager: BarcodeManager
    lateinit var photoManager: PhotoManager
    lateinit var subtitleExtractor: DrugSubtitleFormatter
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The SearchScreen argument decides which actions are offered, their custom titles, the free
     * text option and what is tracked.
     */
    private val screen by arg<SearchScreen>(KEY_SCREEN)
    private lateinit var viewModel: DrugSearchViewModel
    private val resultsAdapter = DrugResultsAdapter()

    /** Where the camera app writes the photo being taken. */
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the photo path, so a camera result still finds its file when the fragment was
        // recreated while the camera app was open.
        photoFile = savedInstanceState?.getString(KEY_PHOTO_FILE)?.let(::File)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored while no photo is pending, so a restore then leaves photoFile null.
        photoFile?.let { outState.putString(KEY_PHOTO_FILE, it.path) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[DrugSearchViewModel::class.java]
        // Free text counts as enabled for every FreeTextOption except Disabled.
        viewModel.updateSearchActions(
            photoEnabled = screen.photoOptionEnabled,
            freeTextEnabled = screen.freeTextOption != FreeTextOption.Disabled,
            fromListEnabled = screen.fromListOptionEnabled
        )

        drugSearchResults.layoutManager = LinearLayoutManager(requireContext())
        drugSearchResults.adapter = resultsAdapter
        // A null Editable is sent as an empty query.
        drugSearchInput.addTextChangedListener(AfterTextChangedWatcher { viewModel.onQueryChanged(it?.toString().orEmpty()) })
        drugSearchClose.setOnClickListener { dismiss() }
        drugSearchVoice.setOnClickListener {
            // Shown as a child so that its parent fragment, which VoiceInputDialog asks first for
            // its Callback, is this fragment.
            VoiceInputDialog().show(childFragmentManager, VoiceInputDialog::class.java.name)
        }

        viewModel.searchActions.observe(viewLifecycleOwner, Observer { showActions(it) })
        viewModel.searchResults.observe(viewLifecycleOwner, Observer {
            resultsAdapter.drugs = it
            // The action list is shown only while the input is empty. This is rechecked each time
            // results arrive, not on every keystroke.
            drugSearchActions.visibleOrGone = drugSearchInput.text.isNullOrEmpty()
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer { drugSearchLoading.visibleOrGone = it })
        viewModel.drugSelected.observe(viewLifecycleOwner, Observer {
            DrugPackagesDialog.newInstance(it).show(childFragmentManager, DrugPackagesDialog::class.java.name)
        })
        // itemResult and itemError carry pairs. The item is the second value, and the first value
        // of an error goes into the not-found message.
        viewModel.itemResult.observe(viewLifecycleOwner, Observer { returnItems(listOf(it.second)) })
        viewModel.itemError.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), getString(R.string.drug_search_not_found, it.first), Toast.LENGTH_SHORT).show()
        })
        // Paired with trackSearchClose in onDestroyView, so each created view reports one open and
        // one close.
        viewModel.trackSearchOpen(screen)
    }

    override fun onDestroyView() {
        viewModel.trackSearchClose(screen)
        super.onDestroyView()
    }

    private fun showActions(actions: List<DrugSearchViewModel.SearchAction>) {
        // Cleared first, so each emission replaces the rows instead of adding to them.
        drugSearchActions.removeAllViews()
        actions.forEach { action ->
            val row = layoutInflater.inflate(R.layout.li_search_action, drugSearchActions, false)
            row.findViewById<ImageView>(R.id.searchActionIcon).setImageResource(action.iconRes)
            // A title from the screen's customOptionTitles wins over the action's own title.
            row.findViewById<TextView>(R.id.searchActionTitle).setText(screen.customOptionTitles[action] ?: action.titleRes)
            row.findViewById<TextView>(R.id.searchActionDescription).apply {
                // Actions without a description hide that line entirely.
                visibleOrGone = action.descriptionRes != null
                action.descriptionRes?.let { setText(it) }
            }
            row.setOnClickListener { onActionClicked(action) }
            drugSearchActions.addView(row)
        }
    }

    /**
     * The barcode and photo branches start work whose result returns in onActivityResult. The list
     * and free text branches open child screens whose callbacks end in returnItems.
     */
    private fun onActionClicked(action: DrugSearchViewModel.SearchAction) = when (action) {
        DrugSearchViewModel.SearchAction.BARCODE -> barcodeManager.startScan(REQUEST_BARCODE)
        DrugSearchViewModel.SearchAction.FROM_LIST -> {
            // The user's list covers the search inside this dialog until items are picked.
            childFragmentManager.beginTransaction()
                .replace(R.id.drugSearchSelectContainer, DrugSelectFragment.newInstance(screen), DrugSelectFragment::class.java.name)
                .addToBackStack(null)
                .commit()
            // commit() returns an Int; ending with Unit makes this branch yield Unit instead.
            Unit
        }
        DrugSearchViewModel.SearchAction.PHOTO ->
            PhotoSelectionDialogFragment().show(childFragmentManager, PhotoSelectionDialogFragment::class.java.name)
        DrugSearchViewModel.SearchAction.FREETEXT ->
            NoteCreateFragment.newInstance(screen.freeTextOption).show(childFragmentManager, NoteCreateFragment::class.java.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and a pending photoFile is kept.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Each step can stop the chain: if there is no data, or no code is read from it, no
            // lookup starts.
            REQUEST_BARCODE -> data?.let { barcodeManager.handleResult(it) }?.let { viewModel.loadDrugDetails(it) }
            // The camera result uses the file chosen in onTakePhotoSelected; without that file
            // nothing happens. data may be null here.
            REQUEST_TAKE_PHOTO -> photoFile?.let { photoManager.handlePhotoResult(data, it) }?.let { showPhotoCreate(it) }
            REQUEST_PICK_PHOTO -> data?.let { photoManager.handleGalleryResult(it) }?.let { showPhotoCreate(it) }
        }
    }

    /**
     * Only the file name travels to PhotoCreateFragment, not the full path.
     */
    private fun showPhotoCreate(file: File) =
        PhotoCreateFragment.newInstance(file.name).show(childFragmentManager, PhotoCreateFragment::class.java.name)

    private fun returnItems(items: List<Item>) {
        findCallback()?.onItemsReturned(items)
        dismiss()
    }

    /**
     * Checked in this order, and the first match wins.
     */
    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, DrugSearchFragment::class.java.name)

    /**
     * Asks the view model to cancel the drug detail lookup started by loadDrugDetails.
     */
    override fun onCanceled() {
        viewModel.cancelDrugDetails()
    }

    /**
     * The lookup answers through itemResult or itemError, which are observed in onViewCreated.
     */
    override fun onDrugSelected(pzn: String) = viewModel.loadDrugDetails(pzn)

    override fun onTakePhotoSelected() {
        // Keeps the file returned for this capture. onActivityResult needs it and
        // onSaveInstanceState stores it.
        photoFile = photoManager.dispatchTakePictureIntent(REQUEST_TAKE_PHOTO)
    }

    override fun onPickPhotoSelected() = photoManager.dispatchPickImageIntent(REQUEST_PICK_PHOTO)

    override fun onPhotoItemCreated(item: Item) = returnItems(listOf(item))

    override fun onNoteCreated(item: Item) = returnItems(listOf(item))

    /**
     * Setting the text fires the input's text watcher, so the spoken phrase is searched like typed
     * text.
     */
    override fun onVoiceInputResult(text: String) = drugSearchInput.setText(text)

    /**
     * All picked items go back in one call.
     */
    override fun onItemsSelected(items: List<Item>) = returnItems(items)

    /** The drugs found, each with its name and the line that sums up its packages. */
    private inner class DrugResultsAdapter : RecyclerView.Adapter<DrugResultsAdapter.Holder>() {

        var drugs: List<Drug> = emptyList()
            set(value) {
                field = value
                // Any new list redraws all rows; there is no item-level diffing.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.li_drug_search_result, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(drugs[position])

        override fun getItemCount() = drugs.size

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            private val name = view.findViewById<TextView>(R.id.drugResultName)
            private val subtitle = view.findViewById<TextView>(R.id.drugResultSubtitle)

            fun bind(drug: Drug) {
                name.text = drug.name
                subtitle.text = subtitleExtractor.formatSubtitle(drug)
                // A tap goes through the view model and returns as drugSelected, which opens the
                // package dialog.
                itemView.setOnClickListener { viewModel.onDrugSelected(drug) }
            }
        }
    }

    companion object Factory {
        private const val KEY_SCREEN = "KEY_SCREEN"
        private const val KEY_PHOTO_FILE = "KEY_PHOTO_FILE"
        /**
         * Distinct codes let onActivityResult tell the barcode scan, camera and gallery results
         * apart.
         */
        private const val REQUEST_BARCODE = 201
        private const val REQUEST_TAKE_PHOTO = 202
        private const val REQUEST_PICK_PHOTO = 203

        fun newInstance(screen: SearchScreen) = DrugSearchFragment().with(KEY_SCREEN to screen)
    }
}
