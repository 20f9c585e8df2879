/*
 * Runs the pharmacy search screen's RxJava use cases and publishes their results through LiveData
 * fields that the map and list UI observe. Text search, nearby search, camera-bounds search,
 * local-storage load and detail loads all write into the shared `pharmacies` value. Bounds and
 * nearby results are merged with the items already there, while the other loads replace them.
 * `lastBounds` holds the last camera area and is read by the move-distance check, page loading and
 * `refreshCamera`. Each request kind disposes its previous subscription before starting again, and
 * every subscription is registered in `compositeDisposable` so `onCleared` can cancel it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.location.Location
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnComplete
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribe
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.debounce
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterBoundsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterPharmacyDetailsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadLocalPharmacyClusters
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MarkersInBoundsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacySearchUseCase
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LoadMissingInfoDisplayData
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.NearbySearchResult
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.ViewMode
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.BoundsCameraUpdate
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.CurrentLocationPharmacies
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.GermanyBoundsProvider
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmaciesBoundsMaybe
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmaciesByBoundsSingle
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmacySearchListSource
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.RetrofitException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Most collaborators are called through `start(...)` and return an Rx source; this class only
 * chains, subscribes and routes their results and errors.
 */
class ChangePharmacyViewModel(
    private val loadPharmaciesForInput: PharmacySearchListSource,
    private val loadNearByPharmaciesUseCase: CurrentLocationPharmacies,
    private val generateBoundsForPharmacies: PharmaciesBoundsMaybe,
    private val defaultViewUpdateUseCase: GermanyBoundsProvider,
    private val searchForBoundsCluster: PharmaciesByBoundsSingle,
    private val cameraUpdateUseCase: BoundsCameraUpdate,
    private val loadLocalStoragePharmaciesUseCase: LoadLocalPharmacyClusters,
    private val checkIfNotEnoughVisibleClusterItemsUseCase: MarkersInBoundsUseCase,
    private val loadMoreDetailsUseCase: PharmacySearchUseCase,
    private val clusterItemsBoundsUseCase: ClusterBoundsUseCase,
    private val loadMissingDetailsUseCase: ClusterPharmacyDetailsUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Current cluster items shown on the map and list; text search, local load and page-detail
     * load replace it, bounds and nearby searches merge into it as a set.
     */
    val pharmacies = MutableLiveData<Collection<MapClusterItem>>()

    val isLoading = MutableLiveData<Boolean>()

    val viewMode = MutableLiveData<ViewMode>()

    val isLoadingVisible = MutableLiveData<Boolean>()

    /**
     * Null after `resetState`; `refreshCamera` uses a non-null value with no `lastBounds` as the
     * sign that the camera was already placed.
     */
    val cameraUpdate = MutableLiveData<CameraUpdate?>()

    val selectedSearch = MutableLiveData<PharmacySearch?>()

    /**
     * Single-event channel for search failures; some failures post two events, first the specific
     * one and then `IdleSearch` for a `RetrofitException`.
     */
    val errors = SingleEventLiveData<NearbySearchResult?>()

    /**
     * Written only by `resetState` in this class; the 400L argument goes to the `debounce` helper.
     */
    val debouncedCameraPosition = MutableLiveData<LatLng?>().debounce(400L)

    /**
     * Reference area for camera moves, updated by `updateCameraPosition` and by `onCameraChanged`
     * once a move passes the distance threshold.
     */
    private var lastBounds: LatLngBounds? = null

    /**
     * All six handles are disposed before reassignment, so an already-disposed or an empty
     * disposable both serve as an initial "nothing running" value.
     */
    private var boundsSearchDisposable: Disposable = Disposables.disposed()
    private var clusterSearchDisposable: Disposable = Disposables.disposed()
    private val compositeDisposable = CompositeDisposable()
    private var nearbySearchDisposable: Disposable = Disposables.empty()
    private var detailsDisposable: Disposable = Disposables.empty()
    private var cameraPullDisposable: Disposable = Disposables.empty()

    init {
        isLoadingVisible.setValue(false)
        viewMode.postValue(ViewMode.MAP)
    }

    /**
     * Disposing the previous pull means only the latest result set moves the camera.
     */
    private fun pullCameraFor(searchItems: List<MapClusterItem>) {
        cameraPullDisposable.dispose()
        cameraPullDisposable = generateBoundsForPharmacies
            .start(searchItems)
            .subscribe(
                { updateCameraPosition(it) },
                createErrorConsumer("Could not pull camera for $searchItems")
            )
            .register(compositeDisposable)
    }

    /**
     * Shared sink for text, bounds and nearby searches: they use one handle, so starting any of
     * them cancels whichever is still in flight, and `doFinally` resets `isLoading` on success,
     * error or cancel.
     */
    private fun subscribeToPharmacies(nearbyPharmacies: Single<out Collection<MapClusterItem>>, formattedErrorMsg: String) {
        with(isLoading) {
            nearbySearchDisposable.dispose()
            nearbySearchDisposable = nearbyPharmacies
                .doOnSubscribe(ShowLoadingOnSubscribe(this))
                .doFinally(HideLoadingOnComplete(this))
                .subscribe({ pharmacies.setValue(it) }, createErrorConsumer(formattedErrorMsg))
                .register(compositeDisposable)
        }
    }

    /**
     * The merge reads `pharmacies` when the result arrives, not when the search starts; e.g.
     * existing {A, B} plus found {B, C} gives {A, B, C}, since `toSet` drops equal items.
     */
    private fun searchPharmaciesInBounds(bounds: LatLngBounds) {
        val pharmaciesLoaded = searchForBoundsCluster
            .start(bounds)
            .doOnError { err -> postSearchError(bounds, err) }
            .map { newFoundPharmacies ->
                (pharmacies.value.orEmpty() + newFoundPharmacies).toSet()
            }

        subscribeToPharmacies(pharmaciesLoaded, "Could not load pharmacies for $bounds")
    }

    /**
     * Bounds are stored before the camera update is posted, so a later `onCameraChanged` whose
     * center lies within the threshold of these bounds is ignored.
     */
    private fun updateCameraPosition(bounds: LatLngBounds) {
        lastBounds = bounds
        cameraUpdate.postValue(cameraUpdateUseCase.toCameraUpdate(bounds))
    }

    private fun postSearchError(bounds: LatLngBounds, thr: Throwable) {
        errors.setValue(
            NearbySearchResult.SearchForBounds(
                bounds,
                thr
            )
        )
    }

    /**
     * The lambda prints the trace, runs the caller's extra handler, and only for a
     * `RetrofitException` also posts `IdleSearch`.
     */
    private fun createErrorConsumer(formattedErrorMsg: String, onUnknownErr: (Throwable) -> Unit = {}) =
        ErrorLoggingConsumer(formattedErrorMsg) { thr ->
            thr.printStackTrace()
            onUnknownErr(thr)
            if (thr is RetrofitException) {
                errors.setValue(NearbySearchResult.IdleSearch)
            }
        }

    /**
     * Tracked only by `compositeDisposable`, so a second call does not cancel the first; its
     * result replaces the current items.
     */
    private fun loadLocalStoragePharmacies() {
        loadLocalStoragePharmaciesUseCase
            .start()
            .doOnSubscribe(ShowLoadingOnSubscribe(isLoading))
            .doFinally(HideLoadingOnComplete(isLoading))
            .subscribe(
                { pharmacies.setValue(it) },
                createErrorConsumer("Could not load local storage pharmacies")
            )
            .register(compositeDisposable)
    }

    /**
     * Text results replace the current items rather than merging, and the camera is pulled to them
     * before they are stored.
     */
    fun searchPharmacies(input: String) {
        val pharmaciesLoaded = loadPharmaciesForInput
            .start(input)
            .doOnSuccess(::pullCameraFor)
            .doOnError {
                // Runs before the shared error consumer, so a `TextSearchError` is posted ahead of
                // any `IdleSearch`.
                with(errors) {
                    setValue(NearbySearchResult.TextSearchError(
                        input, it))
                }
            }
        subscribeToPharmacies(pharmaciesLoaded, "Could not load pharmacies for $input")
    }

    /**
     * The first call, with no `lastBounds`, always proceeds. After that a move of 50 m between
     * centers returns early and keeps the old bounds, so small moves add up against the stored
     * center until one reaches 61.6 m or more.
     */
    fun onCameraChanged(bounds: LatLngBounds) {
        val currentBounds = lastBounds
        if (currentBounds != null) {
            val currentCenter = currentBounds.center
            val newCenter = bounds.center
            val currentLocation = Location("").apply {
                latitude = currentCenter.latitude
                longitude = currentCenter.longitude
            }
            val newLocation = Location("").apply {
                latitude = newCenter.latitude
                longitude = newCenter.longitude
            }
            // Camera moves shorter than this many meters don't trigger a new search
            if (currentLocation.distanceTo(newLocation) < 61.6) {
                return
            }
        }
        lastBounds = bounds
        onUnknownCameraPosition(bounds)
    }

    /**
     * A new check cancels the pending one; a bounds search starts only when the use case reports
     * `true` for these bounds and the current items.
     */
    private fun onUnknownCameraPosition(boundsFromGoogleMaps: LatLngBounds) {
        boundsSearchDisposable.dispose()

        boundsSearchDisposable = checkIfNotEnoughVisibleClusterItemsUseCase
            .start(
                boundsFromGoogleMaps,
                pharmacies.value.orEmpty()
            )
            .subscribe(
                { shouldSearchForAdditionalPharmacies ->
                    if (shouldSearchForAdditionalPharmacies) {
                        searchPharmaciesInBounds(boundsFromGoogleMaps)
                    }
                },
                createErrorConsumer(
                    "Could not resolve if should search for $boundsFromGoogleMaps"
                )
            )
            .register(compositeDisposable)
    }

    /**
     * Indices are clamped so the range starts at 0 or more and ends at 20 or more; e.g. (-1, 5)
     * becomes 0..20 and (30, 45) stays 30..45.
     */
    fun loadPharmacyPage(firstVisibleIdx: Int, lastVisibleIdx: Int) {
        val mapDisplayData = LoadMissingInfoDisplayData(
            pharmacies.value.orEmpty().toList(),
            lastBounds,
            firstVisibleIdx.coerceAtLeast(0)..lastVisibleIdx.coerceAtLeast(20)
        )
        // Shares its handle with `loadPharmacyDetails`, so a page load cancels a pending details
        // load and the reverse.
        detailsDisposable.dispose()
        detailsDisposable = loadMissingDetailsUseCase
            .start(mapDisplayData)
            .subscribe(
                { pharmacies.setValue(it) },
                createErrorConsumer("Could not load results for $mapDisplayData")
            )
            .register(compositeDisposable)
    }

    /**
     * Uses `setValue`, so it must run on the main thread; `lastBounds` and running subscriptions
     * are left as they are.
     */
    fun resetState() {
        pharmacies.setValue(emptyList())
        isLoading.setValue(false)
        viewMode.setValue(ViewMode.MAP)
        isLoadingVisible.setValue(false)
        cameraUpdate.setValue(null)
        debouncedCameraPosition.setValue(null)
        selectedSearch.setValue(null)
        errors.setValue(null)
    }

    /**
     * With no known bounds but a camera update already set, nothing moves; otherwise the camera
     * goes to `lastBounds`, or to the Germany bounds when none exist, as after `resetState`.
     */
    fun refreshCamera() {
        if (lastBounds == null && cameraUpdate.value != null) {
            return
        }
        val boundsToAdjustTo = lastBounds ?: defaultViewUpdateUseCase.germanyBounds()
        updateCameraPosition(boundsToAdjustTo)
    }

    /**
     * Returns `true` when a camera fit was started and `false` for an empty collection, which
     * leaves the camera unchanged.
     */
    fun fitCameraToItems(filteredClusterItems: Collection<ClusterItem>): Boolean {
        if (filteredClusterItems.isNotEmpty()) {
            clusterSearchDisposable.dispose()
            clusterSearchDisposable = clusterItemsBoundsUseCase
                .start(filteredClusterItems)
                .subscribe(
                    { updateCameraPosition(it) },
                    createErrorConsumer(
                        "Could not process $filteredClusterItems for camera position"
                    )
                )
                .register(compositeDisposable)
            return true
        }
        return false
    }

    /**
     * `clear` disposes every registered subscription; the two direct dispose calls target handles
     * that are also registered there.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        nearbySearchDisposable.dispose()
        cameraPullDisposable.dispose()
        super.onCleared()
    }

    /**
     * Any value other than `LIST`, including null, switches to `LIST`.
     */
    fun toggleViewMode() {
        val toggledViewMode = if (viewMode.value == ViewMode.LIST) ViewMode.MAP else ViewMode.LIST
        viewMode.setValue(toggledViewMode)
    }

    fun hasPharmacies(): Boolean {
        val allPharmacies = pharmacies.value.orEmpty()
        return allPharmacies.isNotEmpty()
    }

    /**
     * The extra handler posts a `PharmacyDetails` error before the shared consumer's
     * `RetrofitException` check runs.
     */
    fun loadPharmacyDetails(customerId: String) {
        detailsDisposable.dispose()
        detailsDisposable = loadMoreDetailsUseCase
            .start(customerId)
            .doOnSubscribe(ShowLoadingOnSubscribe(isLoading))
            .doFinally(HideLoadingOnComplete(isLoading))
            .subscribe(
                { selectedSearch.setValue(it) },
                createErrorConsumer("Could not read more details for $customerId") { error ->
                    errors.setValue(NearbySearchResult.PharmacyDetails(customerId, error))
                }
            )
            .register(compositeDisposable)
    }

    /**
     * The camera is pulled to the newly found items only, before they are merged with the existing
     * ones.
     */
    fun loadNearbyPharmacies() {
        val pharmaciesLoaded = loadNearByPharmaciesUseCase
            .start()
            .doOnSuccess(::pullCameraFor)
            .map { newFoundPharmacies ->
                (pharmacies.value.orEmpty() + newFoundPharmacies).toSet()
            }
            .doOnError { err ->
                errors.setValue(
                    NearbySearchResult.NearbySearch(
                        err
                    )
                )
            }
        subscribeToPharmacies(pharmaciesLoaded, "Could not load nearby pharmacies")
    }

    /**
     * Falls back to stored pharmacies only when no items are loaded, so an existing result is
     * never overwritten here.
     */
    fun loadIfEmpty() {
        if (!hasPharmacies()) {
            loadLocalStoragePharmacies()
        }
    }
}
