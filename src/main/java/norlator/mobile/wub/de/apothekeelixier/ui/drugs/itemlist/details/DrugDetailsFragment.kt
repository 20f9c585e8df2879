/*
 * Binds ItemDetailsViewModel to the drug details layout. onViewCreated first chooses between the
 * empty pane and the content using the itemDetails argument. On the content path it gets the view
 * model, wires every observer and click listener, and finally asks for the details to load. Each
 * itemDetails value the view model emits is drawn by show, which fills the texts, image,
 * packaging, ingredients, leaflet chapters and dosage info. viewModel is assigned only on the
 * content path, which refreshDetails and currentItem rely on. Favourite changes leave through
 * Callback; contact actions leave through navigation.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.argOptional
import app.extras.with
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_drug_details.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.getImageUrl
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.PreorderErrorDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderLegalInfoScreen
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController

/**
 * A drug's details: its name, picture, packaging, selling state, dosage form, vendor and
 * ingredients, and for a leaflet its package leaflet. From the user's list it can be kept as a
 * favourite, added to the cart, given a note or a reminder.
 */
class DrugDetailsFragment : ItemDetailsFragment(R.layout.fragment_drug_details) {

    /**
     * findCallback tries the parent fragment, then the target fragment, then the activity. The
     * first one that implements this interface gets the call; if none does, the event is dropped.
     */
    interface Callback {
        fun onAddedToFavorites(item: Item)
        fun onRemovedFromFavorites(item: Item)
        fun itemAlreadyInFavorites(item: Item)
    }

    /**
     * These lateinit collaborators must be set before onViewCreated or show use them. Reading one
     * that is still unset throws UninitializedPropertyAccessException.
     */
    lateinit var cannotAddNarcoticDrugScreen: PreorderErrorDialog
    lateinit var extendedIngredientsMapper: IngredientFormatter
    lateinit var modelFactory: ViewModelProvider.Factory
    lateinit var navigation: NavigationDrawerController
    lateinit var packagingExtractor: PackagingSummaryFormatter
    lateinit var reminderLegalInfoScreen: ReminderLegalInfoScreen

    /** Whether the drug's own note may be edited here. */
    private val noteEditable by argOptional(KEY_COMPACT, true)
    /**
     * Assigned only when an itemDetails argument exists.
     */
    private lateinit var viewModel: ItemDetailsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val details = itemDetails
        // Exactly one of the two containers shows. With no argument, as from newEmptyInstance,
        // only the empty view shows and nothing below is wired.
        drugDetailsEmpty.visibleOrGone = details == null
        drugDetailsContent.visibleOrGone = details != null
        if (details == null) return

        // Scoped to this fragment, so the same view model instance survives the view being
        // recreated.
        viewModel = ViewModelProviders.of(this, modelFactory)[ItemDetailsViewModel::class.java]
        // Only a MyDrugs details view gets the action row and the note. Only a Leaflet details
        // view gets the leaflet and packaging container.
        val fromMyDrugs = details is ItemDetailsView.MyDrugs
        drugDetailsActions.visibleOrGone = fromMyDrugs
        // noteEditable is read from KEY_COMPACT. For example, newInstance(details, compact =
        // false) on a MyDrugs view hides the note group, while newEmptyInstance defaults the flag
        // to true.
        drugDetailsNoteGroup.visibleOrGone = fromMyDrugs && noteEditable
        leaflet_and_packagings_container.visibleOrGone = details is ItemDetailsView.Leaflet

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and are not
        // stacked up when the view is recreated.
        viewModel.itemDetails.observe(viewLifecycleOwner, Observer { show(it.item) })
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer { uiDrugDetailsLoadingLayout.visibleOrGone = it })
        viewModel.favoriteFlag.observe(viewLifecycleOwner, Observer { drugDetailsFavorite.isChecked = it })
        // Here the view model hands over an item that is already a favourite, and the callback
        // decides what to do with it.
        viewModel.favoriteItem.observe(viewLifecycleOwner, Observer { findCallback()?.itemAlreadyInFavorites(it) })
        // Both favourite events read the item from the latest itemDetails value. Before the first
        // load currentItem() is null, so no callback is made.
        viewModel.favoriteAddedEvent.observe(viewLifecycleOwner, Observer { currentItem()?.let { findCallback()?.onAddedToFavorites(it) } })
        viewModel.favoriteRemovedEvent.observe(viewLifecycleOwner, Observer { currentItem()?.let { findCallback()?.onRemovedFromFavorites(it) } })
        viewModel.noteUpdatedEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.note_saved, Toast.LENGTH_SHORT).show()
        })
        viewModel.reminderIconVisible.observe(viewLifecycleOwner, Observer { drugDetailsReminder.visibleOrGone = it })
        viewModel.addedToCartEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.drug_added_to_cart, Toast.LENGTH_SHORT).show()
        })
        viewModel.addToCartBlockedEvent.observe(viewLifecycleOwner, Observer { cannotAddNarcoticDrugScreen.showPreorderErrorDialog() })
        viewModel.reminderRequestedEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.drug_reminder_prepared, Toast.LENGTH_SHORT).show()
        })
        // The value is destructured into a pharmacy and a method. PHONE opens the callback drawer;
        // any other method opens mail. The pharmacy is passed along in both cases.
        viewModel.contactAction.observe(viewLifecycleOwner, Observer { (pharmacy, method) ->
            navigation.navigate(
                if (method == ItemDetailsViewModel.ContactMethod.PHONE) AppNavigation.CALLBACK_DRAWER else AppNavigation.MAIL,
                pharmacy
            )
        })

        // A checkable view has already toggled when its click listener runs, so isChecked is the
        // new state the user chose.
        drugDetailsFavorite.setOnClickListener { viewModel.setFavorite(drugDetailsFavorite.isChecked) }
        drugDetailsAddToCart.setOnClickListener { currentItem()?.let { viewModel.addToCart(it) } }
        // viewModel.addReminder is never called directly here, only from the lambda handed to the
        // legal info screen.
        drugDetailsReminder.setOnClickListener { reminderLegalInfoScreen.show(requireContext()) { viewModel.addReminder() } }
        drugDetailsCall.setOnClickListener { viewModel.callPharmacy() }
        drugDetailsEmail.setOnClickListener { viewModel.emailPharmacy() }
        drugDetailsNoteSave.setOnClickListener { viewModel.updateNote(drugDetailsNote.text.toString()) }

        // Loading starts last, once every observer and listener is in place.
        viewModel.loadItemDetails(details)
    }

    /**
     * Reloads from the same argument. It needs viewModel, which exists only if onViewCreated took
     * the content path.
     */
    override fun refreshDetails() {
        itemDetails?.let { viewModel.loadItemDetails(it) }
    }

    private fun currentItem() = viewModel.itemDetails.value?.item

    private fun show(item: Item) {
        // An item without a drug is skipped, so the views keep whatever they showed before.
        val drug = item.drug ?: return
        val details = drug.details
        uiDrugDetailsTitle.text = drug.name
        Picasso.get().load(drug.getImageUrl()).into(drugDetailsImage)
        // A missing details pzn is filled from the drug's pzn before formatting. For example,
        // details.pzn null and drug.pzn "X" means the formatter sees "X". copy leaves details
        // itself unchanged.
        drugDetailsPackaging.text = packagingExtractor(details.copy(pzn = details.pzn ?: drug.pzn))
        showValue(uiDrugDetailsSellingStateTitle, uiDrugDetailsSellingStateValue, details.sellingState?.title)
        showValue(uiDrugDetailsDosageFormTitle, uiDrugDetailsDosageFormValue, details.dosageForm?.name)
        // vendorName wins when present. Otherwise the vendor list is joined with ", "; an empty
        // list gives "", which showValue hides.
        showValue(uiDrugDetailsVendorTitle, uiDrugDetailsVendorValue, drug.vendorName ?: details.vendor.joinToString())
        // Each ingredient is formatted, empty results are dropped, and the rest go one per line.
        // If every result is empty the text is "" and both rows are hidden.
        showValue(uiDrugDetailsActiveIngredientsTitle, uiDrugDetailsActiveIngredientsValue,
            details.activeIngredients.map(extendedIngredientsMapper).filter { it.isNotEmpty() }.joinToString("\n"))
        showValue(uiDrugDetailsOtherIngredientsTitle, uiDrugDetailsOtherIngredientsValue,
            details.otherIngredients.map(extendedIngredientsMapper).filter { it.isNotEmpty() }.joinToString("\n"))
        uiDrugDetailsMetadataParent.visibleOrGone = details.hasMetaData
        drugDetailsNote.setText(item.noteContent.title.orEmpty())
        showLeaflet(details)
        dosageImages.visibleOrGone = details.hasDosageInfo
        // Only the first dosage form image is shown. A null or empty list leaves the earlier info
        // in place.
        details.dosageFormImages?.firstOrNull()?.let { dosageImages.dosageFormImageInfo = it }
    }

    /**
     * Null, empty or blank text, " " for instance, hides both the title and the value. The text is
     * still assigned either way.
     */
    private fun showValue(title: TextView, value: TextView, text: String?) {
        title.visibleOrGone = !text.isNullOrBlank()
        value.visibleOrGone = !text.isNullOrBlank()
        value.text = text
    }

    /** Each chapter of the package leaflet as its heading followed by its text. */
    private fun showLeaflet(details: DrugDetails) {
        // The container is cleared first, so drawing again after a refresh does not add the
        // chapters a second time.
        drug_details_leaflet_container.removeAllViews()
        // The no-leaflet hint follows hasProductLeaflet, not the list. A null productLeaflet
        // simply adds no chapters.
        drug_details_no_leaflet.visibleOrGone = !details.hasProductLeaflet
        details.productLeaflet.orEmpty().forEach { chapter ->
            val view = layoutInflater.inflate(R.layout.li_leaflet_chapter, drug_details_leaflet_container, false)
            view.findViewById<TextView>(R.id.leafletChapterTitle).text = chapter.title
            @Suppress("DEPRECATION")
            view.findViewById<TextView>(R.id.leafletChapterText).text = Html.fromHtml(chapter.content.orEmpty())
            drug_details_leaflet_container.addView(view)
        }
    }

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    companion object {
        private const val KEY_COMPACT = "KEY_COMPACT"

        // compact is stored under KEY_COMPACT and comes back as noteEditable.
        fun newInstance(itemDetails: ItemDetailsView, compact: Boolean) =
            DrugDetailsFragment().with(KEY_ITEM_DETAILS to itemDetails, KEY_COMPACT to compact)

        fun newEmptyInstance() = DrugDetailsFragment()
    }
}
