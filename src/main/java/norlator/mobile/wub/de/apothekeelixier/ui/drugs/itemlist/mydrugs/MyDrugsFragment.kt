/*
 * The user's favourites list, built on the same base list fragment as DrugSelectFragment but with
 * MyDrugsViewModel in single-select mode and no SearchScreen. Both the button and its background
 * ask Callback to add medicine. Each value of the view model's removed-items event is passed
 * straight back to requestDelete. Every load re-applies the constraint layout by list emptiness
 * and device type, animated through TransitionManager.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager
import kotlinx.android.synthetic.main.fragment_drug_list.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListConstraintSet
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListConstraintsVariants
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.BaseDrugListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListViewModel

/** The user's favourites, with a button to add more. */
class MyDrugsFragment : BaseDrugListFragment() {

    interface Callback {
        fun onAddMedicinePressed()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiMyDrugsEmpty.imageDrawble = R.drawable.ic_medicine
        uiMyDrugsEmpty.textId = R.string.empty_my_drugs_text
        listOf(button, invisbutton).forEach { it.setText(R.string.search_action_list_title) }
        // The background and the button share one action, so a tap on either asks for the
        // add-medicine screen.
        button_background.setOnClickListener { findCallback()?.onAddMedicinePressed() }
        button.setOnClickListener { findCallback()?.onAddMedicinePressed() }
        toolbar.visibleOrGone = false
        searchButtonHelper.attachBackground(invisbutton, button_background)
    }

    override fun createViewModel(): DrugListViewModel =
        ViewModelProviders.of(this, viewModelFactory)[MyDrugsViewModel::class.java].also { viewModel ->
            viewModel.initialize(viewLifecycleOwner, false)
            // Observed with viewLifecycleOwner, which exists only while the view does, so this
            // must run after view creation. The observer is removed with the view.
            viewModel.getRemovedItemsEvent().observe(viewLifecycleOwner, Observer { viewModel.requestDelete(it) })
        }

    override fun onItemsLoaded(items: List<DrugListItem>) {
        super.onItemsLoaded(items)
        applyListLayout(items.isEmpty())
    }

    private fun applyListLayout(listEmpty: Boolean) {
        val constraintSet: ConstraintSet = DrugListConstraintSet(
            requireActivity(),
            listEmpty,
            DrugListConstraintsVariants(deviceType.isPhone)
        )
        // The transition must begin before applyTo so the constraint change animates. In the
        // reverse order the layout would jump.
        TransitionManager.beginDelayedTransition(uiDrugListRoot)
        constraintSet.applyTo(uiDrugListRoot)
    }

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)
}
