/*
 * Supplies BaseDrugListFragment with a MyDrugsViewModel set up from the SearchScreen argument and
 * its multi-select flag. Selection changes arrive in onItemsSelected and are kept in selected.
 * They are returned at once when the screen's listReturnItemsImmediately flag is set, otherwise
 * when the bottom button is pressed. returnItems ignores an empty selection and maps list entries
 * to their Items for Callback. Each load re-applies the constraint layout for an empty or filled
 * list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.arg
import app.extras.with
import kotlinx.android.synthetic.main.fragment_drug_list.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListConstraintSet
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListConstraintsVariants
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.BaseDrugListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen

/**
 * Picks items from the user's favourites for a search: one or several as the screen allows, and
 * either at once or with the bottom button. The picks go to the parent, target or activity through
 * Callback.
 */
class DrugSelectFragment : BaseDrugListFragment() {

    interface Callback {
        fun onItemsSelected(items: List<Item>)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A required argument, set only by newInstance.
     */
    private val screen by arg<SearchScreen>(KEY_SCREEN)
    /**
     * Empty until the first selection event, so pressing the button before then returns nothing.
     */
    private var selected: List<DrugListItem> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiMyDrugsEmpty.imageDrawble = R.drawable.ic_medicine
        uiMyDrugsEmpty.textId = R.string.empty_my_drugs_text
        listOf(button, invisbutton).forEach { it.setText(screen.listBottomButtonText) }
        button.setOnClickListener { returnItems(selected) }
        toolbar.visibleOrGone = false
        searchButtonHelper.attachBackground(invisbutton, button_background)
    }

    override fun createViewModel(): DrugListViewModel =
        ViewModelProviders.of(this, viewModelFactory)[MyDrugsViewModel::class.java].also { viewModel ->
            viewModel.searchScreen = screen
            // Reading viewLifecycleOwner throws unless the fragment's view exists, so
            // createViewModel must run after the view is created.
            viewModel.initialize(viewLifecycleOwner, screen.listMultiSelect)
        }

    override fun onItemsLoaded(items: List<DrugListItem>) {
        super.onItemsLoaded(items)
        // The layout switches on whether the list is empty. Button visibility comes from the
        // screen, and the header is always on.
        val constraintSet: ConstraintSet = DrugListConstraintSet(
            requireActivity(),
            items.isEmpty(),
            DrugListConstraintsVariants(screen.listBottomButtonVisible, showHeader = true)
        )
        constraintSet.applyTo(uiDrugListRoot)
    }

    override fun onItemsSelected(items: List<DrugListItem>) {
        selected = items
        // With immediate return, the first non-empty selection goes out at once. Clearing the
        // selection returns nothing but still empties selected.
        if (screen.listReturnItemsImmediately && items.isNotEmpty()) {
            returnItems(items)
        }
    }

    private fun returnItems(items: List<DrugListItem>) {
        // Also guards the button path, so pressing it with nothing picked calls no callback.
        if (items.isEmpty()) return
        findCallback()?.onItemsSelected(items.map { it.item })
    }

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    companion object {
        private const val KEY_SCREEN = "KEY_SCREEN"

        fun newInstance(screen: SearchScreen) = DrugSelectFragment().with(KEY_SCREEN to screen)
    }
}
