/*
 * The pharmacy search screen: a search field, buttons that switch between list and map, and a
 * details panel in the child fragment manager. Text search, view mode and errors go through the
 * activity-scoped ChangePharmacyViewModel. Its viewMode LiveData makes the navigation swap the
 * content fragment. A FragmentBusyTracker registered on the child manager reports when details
 * show, and its callback hides or shows the search field. Back presses first close the details.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.NearbySearchResult
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.ViewMode
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentOnBackPressed
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * The pharmacy search: a search field above the results, shown as a map or as a list, with the
 * chosen pharmacy's details laid over them.
 */
class ChangePharmacyRootFragment : BaseFragment(R.layout.fragment_change_pharmacy_root), FragmentOnBackPressed {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var changePharmacyScreenNavigation: ChangePharmacyScreenNavigation
    @Inject lateinit var changePharmacyDetailsVisibilityCallbacks: FragmentBusyTracker
    @Inject lateinit var couldNotLoadOnlineDataScreen: CouldNotLoadOnlineDataScreen
    @Inject lateinit var upgradeRequiredScreen: UpgradeDialogShower

    private lateinit var viewModel: ChangePharmacyViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, before child fragments are restored. The false flag reports only
        // direct children of this manager.
        childFragmentManager.registerFragmentLifecycleCallbacks(changePharmacyDetailsVisibilityCallbacks, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ChangePharmacyViewModel::class.java]

        val input = view.findViewById<EditText>(ViewIds.uiChangePharmacySearchInput)
        // Returns true only for the search action or Enter, which consumes the event. Other editor
        // actions keep their default handling.
        input.setOnEditorActionListener { field, actionId, event ->
            (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER).also { isSearch ->
                if (isSearch) search(field.text.toString())
            }
        }
        // Clearing the field starts no search and leaves the results as they are.
        view.findViewById<View>(ViewIds.uiChangePharmacyClearInput).setOnClickListener { input.setText("") }
        view.findViewById<View>(ViewIds.changePharmacyShowList).setOnClickListener { showViewMode(ViewMode.LIST) }
        view.findViewById<View>(ViewIds.changePharmacyShowMap).setOnClickListener { showViewMode(ViewMode.MAP) }
        // While details are shown, the search field is hidden.
        changePharmacyDetailsVisibilityCallbacks.callback = { searchVisible ->
            view.findViewById<View>(ViewIds.uiChangePharmacySearchInputContainer).visibility =
                if (searchVisible) View.VISIBLE else View.GONE
        }

        // Each change of mode replaces the content fragment through the navigation with a new list
        // or map.
        viewModel.viewMode.observe(viewLifecycleOwner, Observer { mode ->
            if (mode == ViewMode.LIST) changePharmacyScreenNavigation.showList() else changePharmacyScreenNavigation.showMap()
        })
        viewModel.errors.observe(viewLifecycleOwner, Observer(::showError))
    }

    /**
     * A blank input searches nothing: the results stay as they are.
     */
    private fun search(text: String) {
        // Trims first, so "  Mainz " searches "Mainz" and "   " searches nothing.
        text.trim().takeIf { it.isNotEmpty() }?.let { viewModel.searchPharmacies(it) }
    }

    private fun showViewMode(mode: ViewMode) {
        // Toggles only on a change. With MAP shown, a tap on list switches to LIST, and a second
        // tap on list does nothing.
        if (viewModel.viewMode.value != mode) viewModel.toggleViewMode()
    }

    private fun showError(error: NearbySearchResult?) {
        // A failed nearby search means the location was not found, so it gets a toast. Text,
        // bounds and details failures show the online-data error. Idle and null show nothing.
        when (error) {
            is NearbySearchResult.NearbySearch ->
                Toast.makeText(requireContext(), R.string.failed_to_acquire_the_location, Toast.LENGTH_LONG).show()
            is NearbySearchResult.TextSearchError, is NearbySearchResult.SearchForBounds, is NearbySearchResult.PharmacyDetails ->
                couldNotLoadOnlineDataScreen.show()
            NearbySearchResult.IdleSearch, null -> Unit
        }
    }

    /**
     * The back press is consumed only when details were open and have now been closed.
     */
    override fun onBackPressed(): Boolean = changePharmacyScreenNavigation.hidePharmacyDetails()

    override fun onDestroyView() {
        // The fragment and its tracker outlive the view, so the callback is reset to stop it from
        // reaching a destroyed view.
        changePharmacyDetailsVisibilityCallbacks.callback = FragmentBusyTracker.defaultCallback
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = ChangePharmacyRootFragment()
    }
}
