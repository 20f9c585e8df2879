/*
 * Shows the recently viewed leaflets and makes a search wait on the leaflet terms and conditions.
 * Search requests go through RecentLeafletsViewModel.checkTermsAndInvoke, which gets the search
 * dialog as its first action and the terms dialog from LeafletTermsAndConditionsScreen as its
 * second. Accepting in that dialog returns through onTermsAndConditionsAccepted to
 * viewModel.acceptTerms. Click handlers use viewModel, a lateinit set in createViewModel, so it
 * must have run first. Selections and deletions are reported to a Callback looked up on the parent
 * fragment, the target fragment or the activity.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListConstraintSet
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListConstraintsVariants
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.BaseDrugListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_drug_list.*

import mobile.wub.de.ModauApotheke.R

class RecentLeafletsFragment : BaseDrugListFragment(), TermsAndConditionsFragment.Callback {

	@Inject
	lateinit var leafletTermsAndConditionsScreen: LeafletTermsAndConditionsScreen
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private lateinit var viewModel: RecentLeafletsViewModel

	interface Callback {
		fun onLeafletItemSelected(drugListItem: Item)
		fun onLeafletItemsDeleted(items: List<Item>)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The empty-state text depends on the device type, but the image does not.
		uiMyDrugsEmpty.imageDrawble = R.drawable.ic_list_leaflet
		uiMyDrugsEmpty.textId =
			if (deviceType.isPhone)
				R.string.empty_leaflet_list_text_phone
			else
				R.string.empty_leaflet_list_text_tablet
		// The visible button and invisbutton get the same label.
		with(listOf<AppCompatTextView>(button, invisbutton)) {
			forEach {
				it.setText(R.string.action_search)
			}
		}
		// A tap on the background starts a search just as a tap on the button does.
		button_background.setOnClickListener { requestSearch() }
		button.setOnClickListener { requestSearch() }
		toolbar.visibleOrGone = false
		searchButtonHelper.attachBackground(invisbutton, button_background)
	}

	/**
	 * The empty lambda given to the terms dialog means nothing more happens if the re-check after
	 * the dialog takes its second branch.
	 */
	private fun requestSearch() {
		viewModel.checkTermsAndInvoke({ showSearchDialog() }, { checkTermsBeforeSearch {} }) // empty callback
	}

	private fun showSearchDialog() {
		val searchDialog = DrugSearchFragment.newInstance(SearchScreen.Leaflet)
		// Making this fragment the target lets the search dialog reach it.
		searchDialog.setTargetFragment(this, 0)
		// fragmentManager!! throws when the fragment is not attached.
		searchDialog.show(fragmentManager!!, DrugSearchFragment::class.java.name)
	}


	override fun onItemsLoaded(items: List<DrugListItem>) {
		super.onItemsLoaded(items)
		// The constraints switch between the empty and the filled layout each time items load.
		applyListLayout(items.isEmpty())
	}

	override fun createViewModel(): DrugListViewModel =
		ViewModelProviders.of(this, viewModelFactory)[RecentLeafletsViewModel::class.java]
			.also {
				it.initialize(viewLifecycleOwner, false)
				// Removal requests go back to the view model to be deleted, and only confirmed
				// deletions reach the callback, as plain items.
				it.getRemovedItemsEvent().observe(viewLifecycleOwner, Observer { itemsToDelete: List<DrugListItem> ->
					viewModel.requestDelete(itemsToDelete)
				})
				it.getDeletedItemsEvent().observe(viewLifecycleOwner, Observer { deletedItems: List<DrugListItem> ->
					findCallback()?.onLeafletItemsDeleted(deletedItems.map { it.item })
				})

				// While the terms are not accepted, the whole root is clickable, so a tap anywhere
				// re-runs the check and can open the terms dialog. The first action is noOpAction,
				// so a passing check does nothing here. After acceptance the listener is removed.
				it.acceptedLiveData.observe(viewLifecycleOwner, Observer { accepted: Boolean ->
					with(uiDrugListRoot) {
						this.isClickable = !accepted
						if (this.isClickable) {
							this.setOnClickListener {
								viewModel.checkTermsAndInvoke(noOpAction, { checkTermsBeforeSearch(noOpAction) })
							}
						} else {
							this.setOnClickListener(null)
						}
					}

				})
				viewModel = it
			}


	override fun onTermsAndConditionsAccepted() {
			viewModel.acceptTerms()
	}

	private fun applyListLayout(listEmpty: Boolean) {
		val context = requireActivity()
		val isTablet = deviceType.isTablet
		val constraintSet: ConstraintSet = DrugListConstraintSet(
			context,
			listEmpty,
			DrugListConstraintsVariants(isTablet)
		)
		// beginDelayedTransition must come before applyTo, so the constraint change is animated
		// rather than applied at once.
		TransitionManager.beginDelayedTransition(uiDrugListRoot)
		constraintSet.applyTo(uiDrugListRoot)
	}

	private fun checkTermsBeforeSearch(onTermsAccepted: () -> Unit) {
		// After the dialog's callback the terms are checked again: one branch opens the search
		// dialog and the other runs onTermsAccepted.
		leafletTermsAndConditionsScreen.showTermsDialog(this) {
			viewModel.checkTermsAndInvoke({ showSearchDialog() }, { onTermsAccepted() })
		}
	}

	/**
	 * The lookup order is parent fragment, then target fragment, then activity. If none implements
	 * Callback, notifications are dropped.
	 */
	private fun findCallback(): Callback? =
		(parentFragment as? Callback)
			?: (targetFragment as? Callback)
			?: (activity as? Callback)

	override fun onItemsSelected(items: List<DrugListItem>) {
		super.onItemsSelected(items)
		// Only the first selected item is forwarded, and an empty selection forwards nothing.
		if (items.isNotEmpty()) {
			findCallback()?.onLeafletItemSelected(items.first().item)
		}
	}

	companion object {
		/**
		 * A shared action that does nothing, passed where a terms check needs a callback but no
		 * follow-up.
		 */
		private val noOpAction = { Unit }
	}
}
