/*
 * Shows one pharmacy from the search and lets the user make it their pharmacy. PharmacyViewModel
 * holds the state. onViewCreated binds the name, address, map, phone and directions to its live
 * data, and then starts loading from the arguments only when the view model has no pharmacy yet. A
 * tap on the select button calls choose(), which branches on the latest SubscriptionState. The one
 * field, dialog, holds whichever dialog is open so that it can be closed when the view goes away.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.SubscriptionState
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyScreenNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.NoSubscriptionDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.PharmacyMarkerFactory
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * One pharmacy of the search: its address on a small map, call and directions, and the button
 * that makes it the app's pharmacy. A pharmacy without the app offers to call it or choose another;
 * one with an app of its own offers that app.
 */
class ChangePharmacyDetailsFragment : BaseFragment(R.layout.fragment_change_pharmacy_details) {

    @Inject lateinit var screenNavigation: ChangePharmacyScreenNavigation
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var deviceType: DeviceType
    @Inject lateinit var upgradeRequiredScreen: UpgradeDialogShower
    @Inject lateinit var markerOptionsGenerator: PharmacyMarkerFactory
    @Inject lateinit var changePharmacyIndividualAppScreen: IndividualAppDialog

    /**
     * Starts already disposed, so the first dispose() in choose() or onDestroyView() does nothing.
     */
    private var dialog: Disposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and outlives a rebuilt view, so the observers
        // below get its current values again.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[PharmacyViewModel::class.java]

        view.findViewById<View>(ViewIds.uiChangePharmacyDetailsClose).setOnClickListener { screenNavigation.hidePharmacyDetails() }
        viewModel.pharmacy.observe(viewLifecycleOwner, Observer { pharmacy ->
            view.findViewById<TextView>(ViewIds.uiPharmacyName).text = pharmacy.name
            // Street on the first line, then postal code and city. For example, street "Main St
            // 5", postal code "12345" and city "Town" give "Main St 5" followed by "12345 Town".
            view.findViewById<TextView>(ViewIds.uiPharmacyAddress).text =
                with(pharmacy.location.address) { "$street\n$postalCode $city" }
            showOnMap(pharmacy)
        })
        viewModel.phoneIntentResult.observe(viewLifecycleOwner, Observer { (phone, intent) ->
            view.findViewById<TextView>(ViewIds.uiPharmacyPhoneButton).apply {
                text = phone
                setOnClickListener { startActivity(intent) }
            }
        })
        viewModel.navigationIntent.observe(viewLifecycleOwner, Observer { intent ->
            view.findViewById<View>(ViewIds.uiPharmacyDirectionsButton).setOnClickListener { startActivity(intent) }
        })
        // The listener is replaced on every new state, so a tap always acts on the latest
        // SubscriptionState.
        viewModel.appState.observe(viewLifecycleOwner, Observer { state ->
            view.findViewById<View>(ViewIds.uiPharmacySelectAsNew).setOnClickListener { choose(viewModel, state) }
        })
        viewModel.viewEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                PharmacyViewModel.ViewEvent.RESTART_APP -> screenNavigation.restartApp()
                PharmacyViewModel.ViewEvent.GO_BACK -> screenNavigation.hidePharmacyDetails()
                // The event is nullable, so the when needs this branch to be exhaustive. A null
                // event does nothing.
                null -> Unit
            }
        })
        // The returned Disposable is kept so that onDestroyView() can close the upgrade dialog.
        viewModel.restartEvents.observe(viewLifecycleOwner, Observer { dialog = upgradeRequiredScreen() })

        // The view model loads only when it has no pharmacy. After the view is rebuilt it still
        // holds the pharmacy, and the observers above show it without reading the arguments again.
        if (viewModel.pharmacy.value == null) viewModel.loadArguments(requireArguments())
    }

    /**
     * With no subscription, the user gets a dialog that offers the pharmacy's phone number, or an
     * empty string when there is no contact. With a standalone app, the change happens only from
     * the app dialog's callback. Without one, the pharmacy is changed at once.
     */
    private fun choose(viewModel: PharmacyViewModel, state: SubscriptionState) {
        when (state) {
            is SubscriptionState.NoSubscription ->
                NoSubscriptionDialogFragment.show(childFragmentManager, viewModel.pharmacy.value?.contact?.phone.orEmpty())
            is SubscriptionState.StandaloneAppAvailable -> {
                // Closes any dialog that is still open before the new one replaces it in the
                // field, so that only one dialog is tracked.
                dialog.dispose()
                dialog = changePharmacyIndividualAppScreen.showIndividualAppDialog(state.appId) {
                    viewModel.changePharmacy(state.customerNumber)
                }
            }
            is SubscriptionState.NoStandAloneApp -> viewModel.changePharmacy(state.customerNumber)
        }
    }

    private fun showOnMap(pharmacy: PharmacySearch) {
        // Reuses the map fragment when the child manager already has one, as after the view is
        // rebuilt. Otherwise it adds a new one with commitNow(), which runs at once, so a second
        // pharmacy emission finds that fragment instead of adding another.
        val mapFragment = childFragmentManager.findFragmentById(ViewIds.uiChangePharmacyDetailsMap) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(ViewIds.uiChangePharmacyDetailsMap, it).commitNow()
            }
        // The map arrives later in a callback. Each call adds one marker to that map.
        mapFragment.getMapAsync(MapReadyListener { map ->
            val marker = markerOptionsGenerator.createMarkerOptions(pharmacy)
            map.addMarker(marker)
            // the streets around the pharmacy; this needs no map size, as bounds would
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 15f))
        })
    }

    /**
     * Closes the open dialog while the view still exists.
     */
    override fun onDestroyView() {
        dialog.dispose()
        super.onDestroyView()
    }

    companion object {
        /**
         * The pharmacy goes into the arguments under "PHARMACY_SEARCH_ARG". onViewCreated hands
         * that bundle to loadArguments() the first time.
         */
        fun newInstance(pharmacy: PharmacySearch) = ChangePharmacyDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable("PHARMACY_SEARCH_ARG", pharmacy) }
        }
    }
}
