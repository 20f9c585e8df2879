/*
 * Shows the pharmacies as clusters on a Google map. A ChangePharmacyViewModel scoped to the
 * activity holds the state. Once the map is ready, the fragment builds the cluster manager and
 * starts observing the pharmacies and camera updates. Marker taps go to navigation or make the
 * view model load details, and the view model's selectedSearch then opens the details screen. The
 * my-location button searches nearby only when location is on and permission is granted; the
 * permission callback resumes that search.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.clustering.ClusterManager
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.LocationDialog
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.DownloadedPharmacyDetailsClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LocalStoragePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.MapReadyListener
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * The pharmacies as clusters on a map: first those of the local store, then those found by a
 * search, by the current location or in the area the map shows.
 */
class ChangePharmacyMapFragment : BaseFragment(R.layout.fragment_change_pharmacy_map) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var clusterMangerBuilder: ClusterManagerBuilder
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var navigation: ChangePharmacyScreenNavigation
    @Inject lateinit var networkUtils: NetworkChecker

    private lateinit var viewModel: ChangePharmacyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's store hands out the same instance that ChangePharmacyRootFragment gets,
        // so both screens see one search state.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ChangePharmacyViewModel::class.java]

        // After recreation the child manager already holds the restored map fragment, which is
        // reused. Otherwise commitNow attaches a new one before getMapAsync is called on it.
        val mapFragment = childFragmentManager.findFragmentById(ViewIds.uiChangePharmacyOverViewMap) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(ViewIds.uiChangePharmacyOverViewMap, it).commitNow()
            }
        mapFragment.getMapAsync(MapReadyListener(::onMapReady))

        view.findViewById<View>(R.id.uiChangePharmacyMyLocation).setOnClickListener { searchNearby() }
        // A non-null selection opens the details screen; null is ignored.
        viewModel.selectedSearch.observe(viewLifecycleOwner, Observer { it?.let(navigation::displayPharmacy) })
    }

    private fun onMapReady(map: GoogleMap) {
        // Built only here, because the cluster manager needs the ready map. A tap on a cluster
        // makes the view model fit the camera to that cluster's items.
        val clusterManager = clusterMangerBuilder
            .setClusterItemClickAction(::onItemClicked)
            .setClusterClickPredicate { cluster -> viewModel.fitCameraToItems(cluster.items) }
            .buildClusterManager(map)

        // Observed only once the map exists and tied to viewLifecycleOwner, so updates stop with
        // the view.
        viewModel.pharmacies.observe(viewLifecycleOwner, Observer { showItems(clusterManager, it) })
        viewModel.cameraUpdate.observe(viewLifecycleOwner, Observer { it?.let(map::moveCamera) })
        viewModel.refreshCamera()
        // Offline, the locally stored pharmacies are all the map can show.
        viewModel.loadIfEmpty()
    }

    private fun showItems(clusterManager: ClusterManager<MapClusterItem>, items: Collection<MapClusterItem>) {
        // Each new list replaces the whole set of items, and cluster() then redraws the markers.
        clusterManager.clearItems()
        clusterManager.addItems(items)
        clusterManager.cluster()
    }

    private fun onItemClicked(item: MapClusterItem) {
        // Online and downloaded items already carry enough to open details. A local-store item has
        // only its id here, so its details are loaded first. Any other item type does nothing.
        when (item) {
            is FoundOnlinePharmacyClusterItem -> navigation.displayPharmacy(item.pharmacySearch)
            is DownloadedPharmacyDetailsClusterItem -> navigation.displayPharmacy(PharmacySearch(item.details))
            is LocalStoragePharmacyClusterItem -> viewModel.loadPharmacyDetails(item.pharmacy.id)
            else -> Unit
        }
    }

    /**
     * Location off asks to turn it on; without the permission it is asked for first.
     */
    private fun searchNearby() {
        // Only the branch that passes both checks searches. After a granted permission request
        // onRequestPermissionsResult resumes the search, while the location dialog path does not.
        when {
            !locationManager.isLocationEnabled() -> LocationDialog(requireActivity()).showLocationDialog()
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ->
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
            else -> viewModel.loadNearbyPharmacies()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Looks only at the first result. A denial or an empty array, as on a cancelled request,
        // does nothing.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.loadNearbyPharmacies()
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this request from others.
         */
        private const val LOCATION_REQUEST = 4711
    }
}
