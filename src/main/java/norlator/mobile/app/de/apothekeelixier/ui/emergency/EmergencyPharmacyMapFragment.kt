/*
 * Hosts a Google map in a child SupportMapFragment. Once the map is ready, it feeds each
 * successful search of the activity-shared EmergencyPharmacyViewModel into a ClusterManager.
 * Camera moves go through the view model: the fragment asks for bounds and moves the camera when
 * cameraBounds emits. A pharmacy argument also fills the details panel below the map.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.EmergencyPharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ClusterManagerBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyState
import norlator.mobile.wub.de.apothekeelixier.ui.maps.MapCameraBounds
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * The emergency pharmacies of the search on a map. Opened for one pharmacy (by
 * [newInstance]), it shows that pharmacy with its address and phone below the map.
 */
class EmergencyPharmacyMapFragment : BaseFragment(R.layout.fragment_emergency_pharmacy_map) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var germanyCameraUpdate: MapCameraBounds
    @Inject lateinit var networkUtils: NetworkChecker
    @Inject lateinit var deviceType: DeviceType
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var clusterManagerBuilder: ClusterManagerBuilder

    private lateinit var viewModel: EmergencyPharmacyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[EmergencyPharmacyViewModel::class.java]
        // Runs on every view creation, rotation included, so the panel is filled again.
        arguments?.getParcelable<EmergencyPharmacy>(KEY_PHARMACY)?.let {
            viewModel.showSinglePharmacy(it)
            showDetails(view, it)
        }

        // The child manager restores the map fragment after recreation, so a new one is added only
        // the first time; commitNow applies that before getMapAsync.
        val mapFragment = childFragmentManager.findFragmentById(R.id.uiEmergencyPharmacyMap) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.uiEmergencyPharmacyMap, it).commitNow()
            }
        mapFragment.getMapAsync(::onMapReady)
    }

    private fun onMapReady(map: GoogleMap) {
        // This camera position holds until the first bounds arrive.
        map.moveCamera(germanyCameraUpdate.getGermanyCameraUpdate())
        val clusterManager = clusterManagerBuilder
            .setClusterItemClickAction { item -> (item as? EmergencyPharmacyClusterItem)?.let { viewModel.selectPharmacy(it.pharmacy) } }
            .setClusterClickPredicate { cluster -> viewModel.updateCameraBounds(cluster.items) }
            .buildClusterManager(map)

        // Observers start only here, so results from before the map was ready still arrive as
        // LiveData's latest value.
        viewModel.emergencyState.observe(viewLifecycleOwner, Observer { state ->
            if (state is EmergencyState.Success) showPharmacies(clusterManager, state.pharmacies)
        })
        // A null value leaves the camera in place, and the padding is in pixels.
        viewModel.cameraBounds.observe(viewLifecycleOwner, Observer { bounds: LatLngBounds? ->
            bounds?.let { map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(it, CAMERA_PADDING)) }
        })
    }

    private fun showPharmacies(clusterManager: ClusterManager<MapClusterItem>, pharmacies: List<EmergencyPharmacy>) {
        val items = pharmacies.map { EmergencyPharmacyClusterItem(it) }
        // Clearing first keeps markers from piling up across successive Success states.
        clusterManager.clearItems()
        clusterManager.addItems(items)
        clusterManager.cluster()
        // The camera moves later, when the answer arrives through cameraBounds.
        viewModel.updateCameraBounds(items)
    }

    private fun showDetails(view: View, pharmacy: EmergencyPharmacy) {
        view.findViewById<View>(ViewIds.emergency_pharmacy_details_container).visibility = View.VISIBLE
        view.findViewById<TextView>(ViewIds.emergency_pharmacy_name).text = pharmacy.name
        view.findViewById<TextView>(ViewIds.emergency_pharmacy_address).text =
            with(pharmacy.location.address) { "$street\n${postalCode.orEmpty()} ${city.orEmpty()}" }
        view.findViewById<TextView>(ViewIds.emergency_pharmacy_phone_number).text = pharmacy.contact.phone
    }

    companion object {
        private const val KEY_PHARMACY = "KEY_EMERGENCY_PHARMACY"
        private const val CAMERA_PADDING = 50

        fun newInstance(pharmacy: EmergencyPharmacy) = EmergencyPharmacyMapFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_PHARMACY, pharmacy) }
        }
    }
}
