/*
 * Feeds the search field and the clear and icon buttons into an EmergencyPharmacyViewModel shared
 * with the activity, and swaps a list or map child in as viewMode changes. Results and failures
 * come back through emergencyState, whose failure states lead to a permission request, a location
 * dialog, a retry dialog or a toast. A granted permission forces a new fetch. Only the first
 * creation starts a search from the newInstance arguments; after that the activity-held view model
 * keeps the state.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.LocationDialog
import norlator.mobile.wub.de.apothekeelixier.commons.RetryLocationDialog
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.ViewMode
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.ui.EmergencyDetailsPharmacyActivity
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyPharmacyListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyState
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import java.text.DateFormat
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Emergency pharmacies on duty today: near the current location, or near a typed place or postal
 * code, shown on a map or as a list.
 */
class EmergencyFragment : BaseFragment(R.layout.fragment_emergency) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var deviceType: DeviceType

    private lateinit var viewModel: EmergencyPharmacyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the map child, which asks the same way, shares this instance,
        // and its state outlives this fragment's recreation.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[EmergencyPharmacyViewModel::class.java]

        val input = view.findViewById<EditText>(ViewIds.uiEmergencyPharmacySearchInput)
        // Returns true, consuming the action, only for the search action or Enter; event is null
        // for IME actions, hence the safe call.
        input.setOnEditorActionListener { field, actionId, event ->
            (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER).also { isSearch ->
                if (isSearch) viewModel.updateSearch(searchText = field.text.toString().trim())
            }
        }
        view.findViewById<View>(ViewIds.uiEmergencyPharmacySearchInputClear).setOnClickListener {
            input.setText("")
            // Only editor actions feed the search, so clearing the field alone would leave the old
            // search in the view model.
            viewModel.updateSearch(searchText = "")
        }
        view.findViewById<View>(ViewIds.uiEmergencyPharmacySearchInputIcon).setOnClickListener {
            viewModel.fetchPharmacies(forceRefresh = true)
        }
        view.findViewById<View>(R.id.uiEmergencyToggleViewMode).setOnClickListener { viewModel.toggleViewMode() }
        // With no search date, the label keeps its layout text; otherwise it shows the date in the
        // default locale's full style.
        viewModel.searchDate()?.let { today ->
            view.findViewById<TextView>(ViewIds.uiEmergencyPharmacySearchDate).text = DateFormat.getDateInstance(DateFormat.FULL).format(today.time)
        }

        // LiveData hands the current mode to each new observer, so after recreation the matching
        // child comes back without a tap. The button names the other mode: in LIST it offers the
        // map.
        viewModel.viewMode.observe(viewLifecycleOwner, Observer { mode ->
            view.findViewById<TextView>(R.id.uiEmergencyToggleViewMode)
                .setText(if (mode == ViewMode.LIST) R.string.change_pharmacy_show_map else R.string.change_pharmacy_show_list)
            // Each emission puts a new child fragment in the container, even if the mode is
            // unchanged.
            showResults(if (mode == ViewMode.LIST) EmergencyPharmacyListFragment() else EmergencyPharmacyMapFragment())
        })
        viewModel.emergencyState.observe(viewLifecycleOwner, Observer(::onState))
        viewModel.phoneSelectionEvent.observe(viewLifecycleOwner, Observer {
            startActivity(EmergencyDetailsPharmacyActivity.createIntent(it, requireContext()))
        })
        viewModel.tabletSelectionEvent.observe(viewLifecycleOwner, Observer { viewModel.showSinglePharmacy(it) })

        // Runs only on first creation; after a configuration change the shared view model already
        // holds the search.
        if (savedInstanceState == null) start()
    }

    override fun getNavigation(): AppNavigation = AppNavigation.EMERGENCY

    private fun start() {
        val pharmacy = arguments?.getParcelable<EmergencyPharmacy>(KEY_PHARMACY)
        val location = arguments?.getParcelable<Location>(KEY_LOCATION)
        // A pharmacy argument wins over a location; with neither, a plain fetch runs.
        when {
            pharmacy != null -> viewModel.showSinglePharmacy(pharmacy)
            location != null -> viewModel.updateSearch("", location)
            else -> viewModel.fetchPharmacies()
        }
    }

    private fun showResults(fragment: Fragment) {
        // commitAllowingStateLoss does not throw after the state is saved, but such a replace can
        // be missing after restore.
        childFragmentManager.beginTransaction().replace(R.id.uiEmergencyPharmacyContainer, fragment).commitAllowingStateLoss()
    }

    private fun onState(state: EmergencyState?) {
        // Null and the other states need nothing here; the map child, for one, handles Success.
        when (state) {
            is EmergencyState.NoLocationPermission ->
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
            is EmergencyState.LocationProvidersDisabled -> LocationDialog(requireActivity()).showLocationDialog()
            is EmergencyState.LocationError ->
                RetryLocationDialog(requireActivity()) { viewModel.fetchPharmacies(forceRefresh = true) }.showRetryDialog()
            is EmergencyState.Error -> Toast.makeText(requireContext(), R.string.failed_to_get_data, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of the first requested permission leads to a refetch; a denial, or an empty
        // result from an interrupted request, does nothing.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.fetchPharmacies(forceRefresh = true)
        }
    }

    companion object {
        private const val KEY_PHARMACY = "KEY_EMERGENCY_PHARMACY"
        private const val KEY_LOCATION = "KEY_EMERGENCY_LOCATION"
        private const val LOCATION_REQUEST = 4712

        /**
         * Both arguments default to null, which start treats as absent and answers with a plain
         * fetch.
         */
        fun newInstance(pharmacy: EmergencyPharmacy? = null, location: Location? = null) = EmergencyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_PHARMACY, pharmacy)
                putParcelable(KEY_LOCATION, location)
            }
        }
    }
}
