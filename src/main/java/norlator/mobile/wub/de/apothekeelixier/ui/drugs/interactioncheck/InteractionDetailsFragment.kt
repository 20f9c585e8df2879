/*
 * Shows one saved interaction check as a list of drug rows, header rows, message rows and
 * interaction rows, and lets the user add, remove, rename and bulk-delete drugs. The init block
 * builds one TypedViewHolderAdapter with a factory per row model class. onViewCreated then binds
 * an InteractionCheckViewModel, whose viewState, warningState and currentEntry streams drive list
 * updates, dialogs and host callbacks. Row clicks and button presses go back into that view model
 * together with the entry id from the arguments, and onResume reloads either the plain list or the
 * edit-mode list. The nested State keeps edit mode and the set of drugs ticked for deletion; it is
 * written by setEditMode and the checkbox listeners and saved in the instance state bundle. Inside
 * InteractionDetailsActivity the fragment uses the toolbar, the options menu and its own dialogs;
 * otherwise it reports through a Callback found on the parent fragment, the target fragment or the
 * activity.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.RetryDialog
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.commons.setGone
import norlator.mobile.wub.de.apothekeelixier.commons.setGoneIf
import norlator.mobile.wub.de.apothekeelixier.commons.setInvisibleIf
import norlator.mobile.wub.de.apothekeelixier.commons.setVisible
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.DuplicateTreatment
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.Interaction
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.apothekeelixier.ui.commons.DrawableClickListener
import norlator.mobile.wub.de.apothekeelixier.ui.customview.ExpandableTextLayout
import norlator.mobile.wub.de.apothekeelixier.ui.customview.RecyclerViewTransitionFix
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories.InteractionCheckViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsState
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDrugModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCheckRow
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionWarning
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.ExpandingFreeTextModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.FreeTextModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.FunctionStableIdsGenerator
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R
import app.extras.argOptional
import app.extras.arg
import app.extras.with

/**
 * Implements DrugSearchFragment.Callback so that drugs picked in the search sheet opened by
 * openDrugSearch come back through onItemsReturned.
 */
class InteractionDetailsFragment : BaseFragment(R.layout.interactions_details_fragment), DrugSearchFragment.Callback {
    /**
     * These three fields must be assigned before onViewCreated, which reads modelFactory and
     * itemAnimator; subtitleExtractor is read each time a drug row binds.
     */
    lateinit var modelFactory: ViewModelProvider.Factory
    lateinit var itemAnimator: SimpleItemAnimator
    lateinit var subtitleExtractor: DrugDetailsFormatter
    /**
     * Built once in init, so the same adapter outlives view recreation and is attached again to
     * each new RecyclerView in onViewCreated.
     */
    private val adapter: TypedViewHolderAdapter<Any>
    private lateinit var viewModel: InteractionCheckViewModel
    /**
     * Each holder keeps the currently shown dialog of its kind, so a new dialog replaces the old
     * one and onDestroyView can close both; the empty start values make dispose callable at any
     * time.
     */
    private var detailsDisposable: Disposable = Disposables.empty()
    private var dialogDisposable: Disposable = Disposables.empty()
    /**
     * Left public and mutable because the checkbox listeners in DrugDelegate write it through the
     * fragment reference; onViewCreated restores it and onSaveInstanceState writes it out.
     */
    var state: State = State()
    /**
     * Lazy because the activity is not yet attached when the fragment is constructed; the first
     * read after attach fixes the value for the fragment's lifetime.
     */
    private val isHostedInActivity by lazy { activity is InteractionDetailsActivity }
    /**
     * Filled by newInstance; the entry id is required and is passed to every view model call in
     * this class.
     */
    private val interactionEntryDatabaseId by arg<Long>("INTERACTION_ENTRY")
    private val interactionInitialNameArg by argOptional<String?>("INTERACTION_NAME")

    init {
        val builder = TypedViewHolderAdapter.Builder2<Any>()
        // setOpenOnlyOne(true) lets at most one swipe row stay open at a time; DrugDelegate keys
        // rows in this helper by drug name.
        builder.addFactory(DrugDelegate(R.layout.li_interaction_drug2, ViewBinderHelper().apply { setOpenOnlyOne(true) }, this))
        // All four header row types share one layout and the same binder, but each model class
        // needs its own registered factory.
        builder.addFactory(HeaderDelegate(R.layout.li_header_title2, InteractionCheckRow.TitleItem::class.java, headerBinder()))
        builder.addFactory(HeaderDelegate(R.layout.li_header_title2, InteractionCheckRow.AddMedicinesItem::class.java, headerBinder()))
        builder.addFactory(HeaderDelegate(R.layout.li_header_title2, InteractionCheckRow.EditNoteItem::class.java, headerBinder()))
        builder.addFactory(HeaderDelegate(R.layout.li_header_title2, InteractionCheckRow.ResultsFoundItem::class.java, headerBinder()))
        builder.addFactory(MessageDelegate(R.layout.li_message2, FreeTextModel::class.java, this))
        builder.addFactory(ExpandableMessageDelegate(R.layout.li_message_expanding, ExpandingFreeTextModel::class.java))
        builder.addFactory(InteractionDelegate(R.layout.li_interaction2, InteractionDetailsHeader::class.java, this))
        // Ids come from ItemIdFunction, so rows keep the same id across setItems calls and the
        // item animator can match them.
        builder.setStableIdsGenerator(FunctionStableIdsGenerator(ItemIdFunction))
        adapter = builder.build()
    }

    /**
     * Looks at the parent fragment first, then the target fragment, then the activity; when none
     * implements Callback the result is null and every ?. call site does nothing.
     */
    private fun getCallback(): Callback? = parentFragment as? Callback
            ?: targetFragment as? Callback
            ?: activity as? Callback

    /**
     * Disposing detailsDisposable dismisses the max-items dialog; dialogDisposable holds whatever
     * showRetryDialog returned for the last retry dialog.
     */
    override fun onDestroyView(){
        detailsDisposable.dispose()
        dialogDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * Saves edit mode and the ticked drugs so that onViewCreated can restore them after a
     * configuration change.
     */
    override fun onSaveInstanceState(outState: Bundle){
        outState.putParcelable("INTERACTION DETAILS STATE", state)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs each time the fragment comes to the front. In edit mode it reloads with the saved
     * ticked set so the checkboxes come back as they were; otherwise it loads the plain list. It
     * relies on viewModel, which onViewCreated assigns before resume.
     */
    override fun onResume(){
        super.onResume()
        if(state.isEditMode)
            viewModel.loadMarkedForDeletion(interactionEntryDatabaseId, state.markedForDeletion)
        else
            viewModel.loadInteraction(interactionEntryDatabaseId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        // Only the fragment hosted in the activity contributes the rename menu.
        setHasOptionsMenu(isHostedInActivity)
        logDebug("Starting InteractionDetailsFragment2 with db id $interactionEntryDatabaseId")
        // With no saved bundle, or when the key is absent, the fragment starts out of edit mode
        // with nothing ticked.
        state = savedInstanceState?.getParcelable("INTERACTION DETAILS STATE") ?: State()
        // The add button shows only in the activity; setEditMode applies the same rule when it
        // leaves edit mode.
        requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDetailsAddNewMed).setGoneIf(!isHostedInActivity)
        requireView().findViewById<RecyclerViewTransitionFix>(ViewIds.uiInteractionDetailsRecyler).let { rv ->
            rv.adapter = adapter
            rv.itemAnimator = itemAnimator
        }
        val model = ViewModelProviders.of(this, modelFactory).get(InteractionCheckViewModel::class.java)
        // All three observers are tied to the view lifecycle, so they stop at onDestroyView and
        // are not registered twice when the view is recreated.
        model.viewState.observe(viewLifecycleOwner, Observer(::handleDetailsModel))
        model.warningState.observe(viewLifecycleOwner, Observer(::handleWarningClick))
        // currentEntry is requested by the rename menu item; its observer opens the name dialog
        // prefilled with the stored name.
        model.currentEntry.observe(viewLifecycleOwner, Observer { showNameDialog(it.name) })
        viewModel = model
        // The spinner stays up until the first viewState arrives; handleDetailsModel hides it
        // after every state.
        requireView().findViewById<LoadingLayout>(ViewIds.uiDetailsLoadingLayout).setLoadingVisible(true)
        themer.styleButtons(requireView().findViewById(ViewIds.uiInteractionDetailsAddNewMed), requireView().findViewById(ViewIds.uiInteractionDrugsEditCancel), requireView().findViewById(ViewIds.uiInteractionDrugsEditDelete))
        requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDetailsAddNewMed).setOnClickListener { openDrugSearch() }
        requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDrugsEditCancel).setOnClickListener {
            // Cancel sends an empty list to removeMultipleDrugs and clears edit mode and the ticks
            // locally.
            viewModel.removeMultipleDrugs(interactionEntryDatabaseId, emptyList())
            state = state.reset()
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDrugsEditDelete).setOnClickListener {
            // The ticked set is copied into a list while state still holds it; reset then replaces
            // state with an empty instance.
            viewModel.removeMultipleDrugs(interactionEntryDatabaseId, ArrayList(state.markedForDeletion))
            state = state.reset()
        }

        // When a name was passed to newInstance it becomes the toolbar title at once, before any
        // data loads.
        interactionInitialNameArg?.let{ activity?.findViewById<Toolbar>(R.id.toolbar)?.title = it }
    }

    /**
     * Every branch, including the error and dialog branches, ends with the spinner hidden by the
     * last line.
     */
    private fun handleDetailsModel(model: InteractionDetailsState){
        when(model){
            is InteractionDetailsState.InteractionDetailsUpdated -> {
                showInteractionItems(model.modelList)
                // Updates the three bottom buttons and also records edit mode in state, which
                // onResume later reads.
                setEditMode(false)
            }
            is InteractionDetailsState.InteractionDetailsEditMode -> {
                showInteractionItems(model.modelList)
                setEditMode(true)
            }
            is InteractionDetailsState.OnAddRemoveDrugError -> showItemsConfirmDialog(model.list)
            is InteractionDetailsState.MaxFamsReached -> showMaxItemsDialog(model.errorString)
            is InteractionDetailsState.EmptyState -> {
                // An empty entry closes the activity; when embedded, the host is told of the
                // deletion and then gets GENERIC_ERROR_ID as the updated entry id.
                if(isHostedInActivity){
                    activity?.finish()
                }
                else{
                    getCallback()?.onInteractionCheckDeletedFromDetails()
                    getCallback()?.onEntryUpdated(GENERIC_ERROR_ID)
                }
            }
            is InteractionDetailsState.ResetState -> showDeleteConfirmDialog()
            is InteractionDetailsState.InteractionNameUpdate -> {
                if(isHostedInActivity){
                    activity?.findViewById<Toolbar>(R.id.toolbar)?.setTitle(model.entry.name)
                }
                else{
                    // An entry whose dbId is null is reported as GENERIC_ERROR_ID.
                    getCallback()?.onEntryUpdated(model.entry.dbId ?: GENERIC_ERROR_ID)
                }
            }
        }
        requireView().findViewById<LoadingLayout>(ViewIds.uiDetailsLoadingLayout).setLoadingVisible(false)
    }

    private fun showInteractionItems(models: List<InteractionDetailsItem>){
        // Scrolls to the first header row once the new list has been applied
        adapter.setItems(models)
        models.let {
            // For example, if the first two items are drug rows and the third is a TitleItem,
            // index is 2; with no InteractionCheckRow in the list it is -1 and no scroll happens.
            val index = it.indexOfFirst { it is InteractionCheckRow }
            if(index >= 0) {
                requireView().findViewById<RecyclerViewTransitionFix>(ViewIds.uiInteractionDetailsRecyler).scrollToPosition(index)
            }
        }
    }

    /**
     * Retry feeds the same items back through onItemsReturned, which shows the spinner again and
     * calls addDrugs; the other action closes the activity or calls viewModel.goBack when
     * embedded.
     */
    private fun showItemsConfirmDialog(items: List<Item>){
        dialogDisposable.dispose()
        dialogDisposable = RetryDialog(context!!, {
            onItemsReturned(items)
        }, {
            if(isHostedInActivity){
                activity?.finish()
            }
            else{
                viewModel.goBack()
            }
        }).showRetryDialog()
    }

    /**
     * Retry here reloads the entry from the database instead of repeating the delete.
     */
    private fun showDeleteConfirmDialog(){
        dialogDisposable.dispose()
        dialogDisposable = RetryDialog(context!!,{ viewModel.loadInteraction(interactionEntryDatabaseId) }, {
            if(isHostedInActivity){
                activity?.finish()
            }
            else{
                viewModel.goBack()
            }
        }).showRetryDialog()
    }


    /**
     * Falls back to the bundled message when the view model sends none. The dismiss action is
     * stored in detailsDisposable, so the next call or onDestroyView closes the dialog.
     */
    private fun showMaxItemsDialog(message: String?){
        val theDialog = requireActivity().styledAlertDialog().apply {
            setMessage(message ?: getString(R.string.wwc_max_items_dialog_msg))
            setPositiveButton(R.string.ok_label, null)
        }.show().also(themer::applyToDialog)

        detailsDisposable.dispose()
        detailsDisposable = Disposables.fromAction(theDialog::dismiss)
    }

    /**
     * Shown through the child fragment manager and tagged with its class name.
     */
    private fun openDrugSearch() = DrugSearchFragment.newInstance(SearchScreen.Interaction).show(childFragmentManager, DrugSearchFragment::class.java.name)

    /**
     * In the activity it opens the dialog that matches the warning type, unless a dialog with the
     * shared tag is already showing. If the fragment is embedded, or that dialog is already up,
     * control goes to the else branch and the warning is forwarded to the Callback.
     */
    private fun handleWarningClick(warning: InteractionWarning){
        if(isHostedInActivity && fragmentManager?.findFragmentByTag("INTERACTION DETAILS DIALOG") == null){
            when (warning) {
                is InteractionWarning.WarningSeverity1 -> Severity1DialogFragment.newInstance(warning.interaction)
                is InteractionWarning.WarningSeverity2 -> Severity2DetailsDialog.newInstance(warning.interaction)
                is InteractionWarning.DuplicateTherapy -> DoubleTherapyDialogFragment.newInstance(warning.duplicateTreatment)
            }.show(fragmentManager!!, "INTERACTION DETAILS DIALOG")
        }
        else{
            when (warning) {
                is InteractionWarning.WarningSeverity2 -> getCallback()?.onSeverity2Details(warning.interaction)
                is InteractionWarning.WarningSeverity1 -> getCallback()?.onSeverity1Details(warning.interaction)
                is InteractionWarning.DuplicateTherapy -> getCallback()?.onDoubleTreatmentDetails(warning.duplicateTreatment)
            }
        }
    }

    /**
     * Becomes the touch listener of the header title. EditNoteItem opens the rename dialog with
     * its current text, and any other row that gets this listener opens the drug search.
     */
    private fun createHeaderClickAction(model: InteractionCheckRow): DrawableClickListener = DrawableClickListener {
        if(model is InteractionCheckRow.EditNoteItem) showNameDialog(model.getText()) else openDrugSearch()
    }

    /**
     * The tag check keeps a second rename dialog from opening. setTargetFragment with
     * RC_ENTRY_NAME routes the entered name back to onActivityResult.
     */
    private fun showNameDialog(name: String?){
        val tag = ProvideNameDialogFragment::class.java.name
        if (fragmentManager!!.findFragmentByTag(tag) == null) {
            ProvideNameDialogFragment.newInstance(name).apply { setTargetFragment(this@InteractionDetailsFragment, RC_ENTRY_NAME) }.show(fragmentManager!!, tag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing or blank name is ignored, so the entry keeps its old name.
        if (requestCode == RC_ENTRY_NAME) {
            val name = data?.getStringExtra("ENTERED_NAME_EXTRA")
            if (!name.isNullOrBlank()) {
                viewModel.renameInteraction(interactionEntryDatabaseId, name)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.interaction_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Receives drugs picked in the search sheet; the spinner stays until the next viewState
     * arrives.
     */
    override fun onItemsReturned(items: List<Item>){
        requireView().findViewById<LoadingLayout>(ViewIds.uiDetailsLoadingLayout).setLoadingVisible(true)
        logDebug("New items added  $items")
        viewModel.addDrugs(interactionEntryDatabaseId, items)
    }

    /**
     * Priority order is HTML text first, then the temporary title (where -1 means none), then
     * titleRes. Only AddMedicinesItem and EditNoteItem get the trailing drawable and the touch handler.
     */
    private fun <T : InteractionCheckRow> headerBinder(): TypedViewHolder<T>.(T) -> Unit = { model ->
        val titleTv = itemView.findViewById<TextView>(ViewIds.header_title_tv)
        (titleTv.getTag(ViewIds.header_title_tv) as? Runnable)?.let { titleTv.removeCallbacks(it) }
        titleTv.setTag(ViewIds.header_title_tv, null)
        if(model.getText() != null){
            // Before branching, the binder cancels any restore Runnable stored in the view tag by
            // an earlier bind, so a recycled holder cannot restore the title of a row it no longer
            // shows.
            itemView.findViewById<TextView>(ViewIds.header_title_tv).text = Html.fromHtml(model.getText())
        }
        else if(model.getSubtitleRes() != -1){
            // Here the subtitle resource is shown first; after 2000 ms restoreTitle replaces it
            // with getTitleRes and clears the tag.
            itemView.findViewById<TextView>(ViewIds.header_title_tv).setText(model.getSubtitleRes())
            // Shows the temporary title for two seconds, then restores the regular one
            val restoreTitle = Runnable {
                titleTv.setTag(ViewIds.header_title_tv, null)
                titleTv.setText(model.getTitleRes())
            }
            // The Runnable is kept in the tag so the next bind of this holder can cancel it.
            titleTv.setTag(ViewIds.header_title_tv, restoreTitle)
            titleTv.postDelayed(restoreTitle, 2000L)
        }
        else{
            itemView.findViewById<TextView>(ViewIds.header_title_tv).setText(model.getTitleRes())
        }
        if(model !is InteractionCheckRow.AddMedicinesItem && model !is InteractionCheckRow.EditNoteItem){
            // Drawables are cleared on every bind because holders of this layout are reused across
            // all four header types.
            itemView.findViewById<TextView>(ViewIds.header_title_tv).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        else{
            // The end-side icon comes from getIconRes at its intrinsic size.
            itemView.findViewById<TextView>(ViewIds.header_title_tv).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity as Context, model.getIconRes()), null)
            itemView.findViewById<TextView>(ViewIds.header_title_tv).setOnTouchListener(createHeaderClickAction(model))
        }
        itemView.findViewById<TextView>(ViewIds.header_title_tv).setTypeface(null, if(model.isClickable()) Typeface.BOLD else Typeface.NORMAL)
        itemView.findViewById<View>(ViewIds.divider).setInvisibleIf(!model.isVisible())
    }

    /**
     * Rename does not open the dialog directly: loadInteractionEntry makes the view model emit
     * currentEntry, and its observer calls showNameDialog with the stored name.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.uiChangeName -> {
                viewModel.loadInteractionEntry(interactionEntryDatabaseId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * markedForDeletion is a Set, so ticking the same drug twice keeps one copy; reset and the
     * checkbox listeners build new instances with copy and never change one in place.
     */
    data class State(val isEditMode: Boolean = false, val markedForDeletion: Set<Item> = emptySet()) : Parcelable {
        fun reset() = copy(isEditMode = false, markedForDeletion = emptySet())

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel layout is the edit flag as an int, then the count, then each Item. For
            // example, edit mode with two ticks writes 1, 2, item, item, and Creator reads them
            // back in the same order.
            dest.writeInt(if (isEditMode) 1 else 0)
            dest.writeInt(markedForDeletion.size)
            for (i in markedForDeletion) {
                i.writeToParcel(dest, 0)
            }
        }


        class Creator : Parcelable.Creator<State> {
            override fun createFromParcel(`in`: Parcel): State? {
                // readInt() != 0 undoes the 1/0 flag encoding, and the count read next tells
                // repeat how many Items to read.
                return State(`in`.readInt() != 0, mutableSetOf<Item>().apply {
                    repeat(`in`.readInt()) { add(Item.CREATOR.createFromParcel(`in`)) }
                })
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = Creator()
        }
    }

    /**
     * Implemented by whatever hosts the embedded fragment and found through getCallback.
     */
    interface Callback{
        fun onInteractionCheckDeletedFromDetails()
        fun onEntryUpdated(selectedInteractionDbId: Long)
        fun onSeverity2Details(interaction: Interaction)
        fun onSeverity1Details(interaction: Interaction)
        fun onDoubleTreatmentDetails(interaction: DuplicateTreatment?)

    }

    inner class DrugDelegate(@LayoutRes private val layoutRes: Int, private val binder: ViewBinderHelper, private val fragment: InteractionDetailsFragment) : ViewHolderFactory<InteractionDrugModel>(InteractionDrugModel::class.java) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<InteractionDrugModel> {
            return DrugViewHolder(parent)
        }

        inner class DrugViewHolder(parent: ViewGroup) : TypedViewHolder<InteractionDrugModel>(layoutRes, parent) {
            override fun bind(drug: InteractionDrugModel) {
                (itemView as SwipeRevealLayout).let { swipeLayout ->
                    if(drug.isInEditMode) {
                        // In edit mode the row is opened with animation and also recorded as open
                        // in the helper, so the state the helper applies in bind below matches.
                        swipeLayout.open(true)
                        binder.openLayout(drug.drugName)
                    }
                    else{
                        binder.closeLayout(drug.drugName)
                    }

                    // The helper keys rows by drug name, so two drugs with the same name share one
                    // open or closed state.
                    binder.bind(swipeLayout, drug.drugName)
                    swipeLayout.findViewById<TextView>(ViewIds.interaction_drug_name).text = drug.drugName
                    // Requires drug.item.drug to be non-null; formatDrugInfo builds the substance
                    // line from it.
                    swipeLayout.findViewById<TextView>(ViewIds.interaction_substance_name).text = fragment.subtitleExtractor.formatDrugInfo(drug.item.drug!!)
                    swipeLayout.findViewById<TextView>(ViewIds.blocked_from_preorder_warning).setGoneIf(!drug.isBlocked)

                    // The swipe delete area removes this single drug at once, without edit mode.
                    swipeLayout.findViewById<FrameLayout>(ViewIds.delete_layout).setOnClickListener{
                        viewModel.removeDrug(interactionEntryDatabaseId, drug.item)
                    }
                    swipeLayout.findViewById<CheckBox>(ViewIds.delete_edit_mode).apply {
                        // The old listener is removed before setting isChecked, so restoring a
                        // recycled checkbox does not fire a listener from the previous row and
                        // change state.
                        setOnCheckedChangeListener(null)
                        isChecked = drug.markedForDeletion
                    }
                    swipeLayout.findViewById<CheckBox>(ViewIds.delete_edit_mode).setGoneIf(!drug.isInEditMode)
                    swipeLayout.findViewById<CheckBox>(ViewIds.delete_edit_mode).apply {
                        // Each tick builds a new set. For example, ticking A and then B gives {A,
                        // B}, and unticking A then gives {B}. This set is what the delete button
                        // sends and what onResume reloads with.
                        setOnCheckedChangeListener { _, isChecked ->
                            fragment.state = fragment.state.run {
                                copy(markedForDeletion = if(isChecked) markedForDeletion.plus(drug.item) else markedForDeletion.minus(drug.item))
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Swaps the add button for the cancel and delete pair, or back; when leaving edit mode the add
     * button returns only inside the activity.
     */
    private fun setEditMode(editMode: Boolean){
        if(editMode) {
            requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDrugsEditCancel).setVisible()
            requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDrugsEditDelete).setVisible()
            requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDetailsAddNewMed).setGone()
        }
        else {
            requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDrugsEditCancel).setGone()
            requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDrugsEditDelete).setGone()
            requireView().findViewById<AppCompatTextView>(ViewIds.uiInteractionDetailsAddNewMed).setGoneIf(!isHostedInActivity)
        }

        // Recording edit mode here lets onResume pick the matching load call.
        state = state.copy(isEditMode = editMode)
    }

    inner class MessageDelegate(@param:LayoutRes private val layoutRes: Int, clazz: Class<FreeTextModel>, private val fragment: InteractionDetailsFragment) : ViewHolderFactory<FreeTextModel>(clazz) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<FreeTextModel> {
            return object : TypedViewHolder<FreeTextModel>(layoutRes, parent) {
                override fun bind(model: FreeTextModel) {
                    itemView.findViewById<TextView>(ViewIds.message_label).apply {
                        // A stringId of -1 marks a row whose text is HTML rather than a string
                        // resource.
                        text = if(model.stringId != -1) fragment.getString(model.stringId) else Html.fromHtml(model.text)
                    }
                    // The typeface is set on every bind because holders are recycled between rows.
                    itemView.findViewById<TextView>(ViewIds.message_label).setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    inner class ExpandableMessageDelegate(@param:LayoutRes private val layoutRes: Int, clazz: Class<ExpandingFreeTextModel>) : ViewHolderFactory<ExpandingFreeTextModel>(clazz) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<ExpandingFreeTextModel> {
            return object : TypedViewHolder<ExpandingFreeTextModel>(layoutRes, parent) {
                override fun bind(model: ExpandingFreeTextModel) {
                    // The same parsed HTML goes to the layout and to its inner text view, and
                    // requestLayout then asks for a new layout pass for the changed text height.
                    Html.fromHtml(model.text).let { text ->
                        itemView.findViewById<ExpandableTextLayout>(ViewIds.expandable_container).apply {
                            setText(text)
                            findViewById<AppCompatTextView>(ViewIds.actual_text).text = text
                        }
                        itemView.requestLayout()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the rename dialog, matched in onActivityResult.
         */
        private const val RC_ENTRY_NAME = 9211
        /**
         * Sent to onEntryUpdated when there is no real entry id to report.
         */
        private const val GENERIC_ERROR_ID = Long.MIN_VALUE

        /**
         * The keys must match the arg delegates above; when initialName is null, onViewCreated
         * leaves the toolbar title unchanged.
         */
        fun newInstance(entryDbId: Long, initialName: String? = null): InteractionDetailsFragment{
            return InteractionDetailsFragment().with("INTERACTION_ENTRY" to entryDbId, "INTERACTION_NAME" to initialName)
        }
    }

    /**
     * Generic so that one class serves all header row types; the binding logic is passed in as a
     * receiver lambda built by headerBinder.
     */
    inner class HeaderDelegate<T : InteractionCheckRow>(@param:LayoutRes private val layoutRes: Int, clazz: Class<T>, private val bindHeader: TypedViewHolder<T>.(T) -> Unit) : ViewHolderFactory<T>(clazz) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<T> {
            return object : TypedViewHolder<T>(layoutRes, parent) {
                override fun bind(model: T) {
                    bindHeader(this, model)
                }
            }
        }
    }

    inner class InteractionDelegate (@LayoutRes private val layoutRes: Int, clazz: Class<InteractionDetailsHeader>, private val fragment: InteractionDetailsFragment) : ViewHolderFactory<InteractionDetailsHeader>(clazz) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<InteractionDetailsHeader> {
            return InteractionViewHolder(parent)
        }

        private inner class InteractionViewHolder(parent: ViewGroup) : TypedViewHolder<InteractionDetailsHeader>(layoutRes, parent) {
            override fun bind(model: InteractionDetailsHeader) {
                when {
                    // An icon id of -1 means no icon, and the drawable is cleared so a recycled
                    // holder does not keep the previous row's icon.
                    model.getIconResId() != -1 -> itemView.findViewById<ImageView>(ViewIds.interaction_icon).setImageResource(model.getIconResId())
                    else -> itemView.findViewById<ImageView>(ViewIds.interaction_icon).setImageDrawable(null)
                }
                when {
                    // The title shows model.text only when the row is expanded, and the same text
                    // also fills the drugs line below.
                    model.isExpanded -> itemView.findViewById<TextView>(ViewIds.interaction_title).let {
                        it.text = model.text
                        itemView.findViewById<TextView>(ViewIds.interaction_title).setVisible()
                    }
                    else -> {
                        itemView.findViewById<TextView>(ViewIds.interaction_title).setGone()
                    }
                }
                when(model.text){
                    // When text is null the drugs line is hidden.
                    null -> itemView.findViewById<TextView>(ViewIds.interaction_drugs).setGone()
                    else -> itemView.findViewById<TextView>(ViewIds.interaction_drugs).apply {
                        setVisible()
                        text = model.text
                    }
                }
                itemView.findViewById<TextView>(ViewIds.interaction_label).setGone()

                itemView.setOnClickListener{
                    // The click asks the view model for the warning at model.position with
                    // displayType, which must be non-null. The answer comes back through
                    // warningState to handleWarningClick.
                    viewModel.loadInteractionWarning(interactionEntryDatabaseId, model.position, model.displayType!!)
                }
            }
        }
    }

    /**
     * The position argument is not used; each id comes from the model's own data. For example, a
     * drug row with _id 42 gets 42, one with a null _id falls back to its hashCode, and a
     * FreeTextModel uses its string resource id.
     */
    private object ItemIdFunction : Function2<Any, Int, Long> {
        override operator fun invoke(item: Any, position: Int): Long = when (item) {
            is InteractionDrugModel -> item.item._id ?: item.hashCode().toLong()
            is InteractionDetailsHeader -> item.text?.hashCode()?.toLong() ?: 0L
            is FreeTextModel -> item.stringId.toLong()
            is ExpandingFreeTextModel -> item.text.hashCode().toLong()
            is InteractionCheckRow -> item.getTitleRes().toLong()
            else -> item.hashCode().toLong()
        }
    }
}
