/*
 * Drives the emergency pharmacy screen: it checks location providers and permission, loads the
 * device location, searches with the stored input and publishes each outcome as an EmergencyState
 * in LiveData. fetchPharmacies starts the chain, and checkLocationAndPermission either calls
 * loadCurrentLocation, whose location goes through updateSearch into runSearch, or publishes a
 * state that keeps the current results. emergencySearchInput holds the shared text, location and
 * date, and each updateSearch call copies it and then searches. Each Rx job has its own
 * disposable, which is disposed before a replacement starts and again in onCleared.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyState
import android.location.Location
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterBoundsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationEnabledCheckUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationPermissionUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.EmergencyPharmacySearchUseCase
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.ViewMode
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.CurrentLocationSource
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposables
import java.util.Calendar

class EmergencyPharmacyViewModel(
    private val loadCurrentLocationUseCase: CurrentLocationSource,
    private val hasLocationPermissionUseCase: LocationPermissionUseCase,
    private val hasLocationProviderEnabledUseCase: LocationEnabledCheckUseCase,
    private val clusterItemsBoundsUseCase: ClusterBoundsUseCase,
    private val searchByInputUseCase: EmergencyPharmacySearchUseCase,
    private val deviceType: DeviceType
) : ViewModel(), LifecycleObserver {

    /**
     * Latest search or location outcome; it is null until a state is first set, and
     * clearEmptySuccess can set it back to null.
     */
    val emergencyState: MutableLiveData<EmergencyState> = MutableLiveData()

    /**
     * Starts as MAP through defaultViewMode.
     */
    val viewMode: MutableLiveData<ViewMode> = MutableLiveData<ViewMode>().apply { value = defaultViewMode }
    /**
     * A selection fires only one of phoneSelectionEvent and tabletSelectionEvent, chosen by
     * deviceType in selectPharmacy.
     */
    val phoneSelectionEvent = SingleEventLiveData<EmergencyPharmacy>()
    val tabletSelectionEvent = SingleEventLiveData<EmergencyPharmacy>()
    /**
     * Set by fitCameraToLocation for one point and by updateCameraBounds for a set of cluster
     * items.
     */
    val cameraBounds = SingleEventLiveData<LatLngBounds>()
    /**
     * Must never become null after construction, because updateSearch and runSearch dereference it
     * with !!; it starts with the current time as its date.
     */
    val emergencySearchInput = MutableLiveData<EmergencySearchInput>(EmergencySearchInput(date = Calendar.getInstance()))

    private var subscriptionDisposable = Disposables.empty()
    private var locationDisposable = Disposables.empty()
    private var pendingDisposable = Disposables.empty()

    private var locationCheckDisposable = Disposables.empty()
    private var cameraBoundsDisposable = Disposables.empty()

    private var searchDisposable = Disposables.empty()

    /**
     * Searches with the current input unless it has neither a search text nor a location.
     */
    private fun runSearch() {
        // The guard skips an input with blank text and no location, for example text " " with a
        // null location; the earlier search is then not disposed and the state stays as it is.
        emergencySearchInput.value!!
            .takeIf { it.searchText.isNotBlank() || it.location != null }
            ?.also {
                // Disposing the earlier search first means only the newest input can write a
                // result, so a slower older response is dropped.
                searchDisposable.dispose()
                searchDisposable =
                    searchByInputUseCase.start(it)
                        .doOnSubscribe {
                            // Idle replaces the previous state as soon as the search is
                            // subscribed, before any result arrives.
                            emergencyState.value = EmergencyState.Idle
                        }
                        .subscribe(
                            { pharmacies ->
                                emergencyState.value = EmergencyState.Success(pharmacies)
                            },
                            ErrorLoggingConsumer("Could not search by search $it") { error ->
                                emergencyState.value = EmergencyState.Error(error)
                                error.printStackTrace()
                            }
                        )
            }
    }

    /**
     * Loads the device location and searches around it with an empty search text.
     */
    private fun loadCurrentLocation() {
        this.locationDisposable.dispose()
        // A found location goes through updateSearch with empty text, which replaces any typed
        // text before runSearch. Errors become LocationError through ErrorToStateMapper, not the
        // default Error.
        val locationDisposable =
            loadCurrentLocationUseCase.start()
                .doOnSubscribe {
                    emergencyState.value = EmergencyState.Idle
                }
                .subscribe(
                    { location ->
                        updateSearch("", location)
                    },
                    handleError(ErrorToStateMapper)
                )

        // this.locationDisposable names the field, because the local val shadows it; the field is
        // replaced only after subscribe returns.
        this.locationDisposable = locationDisposable
    }

    /**
     * Queries the permission only after the provider check answers, then calls exactly one
     * callback. Errors from either check become EmergencyState.Error through the default
     * handleError.
     */
    private fun checkLocationAndPermission(
        onReadyToLocate: () -> Unit,
        onProvidersDisabled: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        locationCheckDisposable.dispose()
        val disposable =
            hasLocationProviderEnabledUseCase.start()
                .flatMap { hasProvidersEnabled ->
                    hasLocationPermissionUseCase.start().map(ProviderPermissionPairMapper(hasProvidersEnabled))
                }
                .subscribe(
                    PermissionStateConsumer(onReadyToLocate, onProvidersDisabled, onPermissionDenied),
                    handleError()
                )
        locationCheckDisposable = disposable
    }

    private fun locationLiveData(): LiveData<Location?> =
        Transformations.map(emergencySearchInput, LocationExtractor)

    /**
     * Only a Success state yields its list; any other state, or null, gives an empty list.
     */
    private fun pharmacies() = (emergencyState.value as? EmergencyState.Success)?.pharmacies ?: emptyList()

    /**
     * True only when an input exists and the state implements WithPharmacyResults with a non-empty
     * list, so a state such as Idle or Error always allows a new fetch.
     */
    private fun hasPharmacyResults() =
        emergencySearchInput.value != null && (emergencyState.value as? WithPharmacyResults)?.pharmacies?.isNotEmpty() == true

    /**
     * Builds an error callback that writes mapError's state. The default gives
     * EmergencyState.Error, and loadCurrentLocation passes ErrorToStateMapper to get
     * LocationError.
     */
    private fun handleError(mapError: (Throwable) -> EmergencyState = ErrorToResultMapper): (Throwable) -> Unit =
        {
            emergencyState.value = mapError(it)
            it.printStackTrace()
        }

    // Unless a refresh is forced, existing results are kept. Otherwise the location
    // is loaded when providers are enabled and permission is granted; else the
    // matching state is published with the current results.
    fun fetchPharmacies(forceRefresh: Boolean = false) {
        if (!forceRefresh && hasPharmacyResults()) return

        checkLocationAndPermission(
            ::loadCurrentLocation,
            { emergencyState.value = EmergencyState.LocationProvidersDisabled(pharmacies()) },
            { emergencyState.value = EmergencyState.NoLocationPermission(pharmacies()) }
        )
    }

    fun showSinglePharmacy(selectedEmergencyPharmacy: EmergencyPharmacy) {
        // Publishes a Success that holds only the chosen pharmacy.
        emergencyState.value = EmergencyState.Success(listOf(selectedEmergencyPharmacy))
    }

    fun showAllResults() {
        // A state that implements WithPharmacyResults is republished as Success with the same
        // list; any other state, or null, becomes a Success with an empty list.
        emergencyState.value = EmergencyState.Success((emergencyState.value as? WithPharmacyResults)?.pharmacies ?: emptyList())
    }

    fun fitCameraToLocation() {
        // Does nothing without a stored location; otherwise the bounds hold that single point, so
        // one LatLng gives a box of zero size around it.
        emergencySearchInput.value?.location
            ?.let { location ->
                cameraBounds.value =
                    LatLngBounds.builder().apply {
                        include(LatLng(location.latitude, location.longitude))
                    }.build()
            }
    }

    fun selectPharmacy(pharmacy: EmergencyPharmacy) {
        (if (deviceType.isTablet) tabletSelectionEvent else phoneSelectionEvent).value = pharmacy
    }

    override fun onCleared() {
        // Every Rx job is disposed so that no callback writes to LiveData after the ViewModel is
        // cleared.
        subscriptionDisposable.dispose()
        locationDisposable.dispose()
        pendingDisposable.dispose()
        searchDisposable.dispose()
        locationCheckDisposable.dispose()
        cameraBoundsDisposable.dispose()
        super.onCleared()
    }

    // Returns false and does nothing when there are no items to fit.
    fun updateCameraBounds(items: Collection<ClusterItem>) =
        items.isNotEmpty().also { hasItems ->
            if (hasItems) {
                // Only the latest bounds request can set cameraBounds; a failed request is passed
                // to ErrorLoggingConsumer and leaves cameraBounds unchanged.
                cameraBoundsDisposable.dispose()
                val disposable =
                    clusterItemsBoundsUseCase.start(items).subscribe(
                        { cameraBounds.value = it },
                        ErrorLoggingConsumer("Could not process $items for camera position")
                    )
                cameraBoundsDisposable = disposable
            }
        }

    fun toggleViewMode() {
        // Only LIST switches to MAP; MAP and a null value both switch to LIST.
        viewMode.apply { value = if (value == ViewMode.LIST) ViewMode.MAP else ViewMode.LIST }
    }

    fun isListMode() = viewMode.value == ViewMode.LIST

    fun clearEmptySuccess() {
        // Keeps only a non-empty Success; any other state, including an empty Success or an Error,
        // becomes null.
        emergencyState.apply { value = value?.takeIf { it is EmergencyState.Success && it.pharmacies.isNotEmpty() } }
    }

    /**
     * Each argument defaults to the stored value, so updateSearch(date = d) changes only the date.
     * Every call runs runSearch afterwards.
     */
    fun updateSearch(
        searchText: String = emergencySearchInput.value?.searchText ?: "",
        location: Location? = emergencySearchInput.value?.location,
        date: Calendar = emergencySearchInput.value?.date ?: Calendar.getInstance()
    ) {
        emergencySearchInput.value =
            emergencySearchInput.value!!.copy(
                searchText = searchText,
                location = location,
                date = date
            )
        runSearch()
    }

    fun searchDate() = emergencySearchInput.value?.date

    companion object {
        private val defaultViewMode = ViewMode.MAP
    }
}
