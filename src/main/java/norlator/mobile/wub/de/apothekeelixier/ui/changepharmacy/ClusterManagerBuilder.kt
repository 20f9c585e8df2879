/*
 * Builds a marker-clustering setup for a GoogleMap. Callers first chain the setters to replace the
 * no-op default callbacks, then call buildClusterManager. It creates a ClusterManager with a
 * PharmacyClusterRenderer, sends marker taps through that manager and then wires the map-level
 * listeners. The click and camera-idle listeners read the stored callbacks only when an event
 * fires. The map-loaded callback is handed to the map during the build, so it must be set before
 * buildClusterManager runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.app.Activity
import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.apothekeelixier.ui.commons.PharmacyClusterRenderer
import norlator.mobile.apothekeelixier.ui.commons.hideKeyboard

/**
 * context must be an Activity, because the map-tap handler casts it on first use.
 */
class ClusterManagerBuilder(
    private val context: Context,
    private val markerGenerator: MarkerOptionsBinder,
    private val clusterContentGenerator: ClusterContentGenerator,
    private val clusterSize: Int
) {
    private val activityLazy = lazy { context as Activity }

    private var mapLoadedCallback: () -> Unit = NoopAction

    private var cameraIdleListenerLambda: (VisibleRegion) -> Unit = IgnoreVisibleRegion

    private var clusterItemClickAction: (MapClusterItem) -> Unit = IgnoreClusterItem
    private var clusterClickPredicate: (Cluster<MapClusterItem>) -> Boolean = RejectClusterPredicate

    private fun createRenderer(
        googleMap: GoogleMap,
        clusterManager: ClusterManager<MapClusterItem>
    ): ClusterRenderer<MapClusterItem> =
        PharmacyClusterRenderer(
            context, googleMap, clusterManager, markerGenerator, clusterContentGenerator, clusterSize
        )

    private fun configureMap(googleMap: GoogleMap, clusterManager: ClusterManager<MapClusterItem>) {
        googleMap.run {
            // Returning true consumes the tap, so the map skips its default move of the camera to
            // the user's location.
            setOnMyLocationButtonClickListener(AlwaysTrueMyLocationClick)

            // A tap on empty map closes the soft keyboard and triggers the lazy Activity cast the
            // first time.
            setOnMapClickListener {
                activity.hideKeyboard()
            }

            // The ClusterManager passes marker taps on to the cluster and item listeners set in
            // buildClusterManager.
            setOnMarkerClickListener(clusterManager)

            // The value is passed at build time, so a callback set after building never reaches
            // the map.
            setOnMapLoadedCallback(mapLoadedCallback)

            // This listener replaces any other, so the manager is called directly to recluster
            // first, and only then does the caller get the region now on screen.
            setOnCameraIdleListener {
                clusterManager.onCameraIdle()
                cameraIdleListenerLambda(projection.visibleRegion)
            }

            setMinZoomPreference(minimumAllowedZoom)
        }
    }

    fun buildClusterManager(
        googleMap: GoogleMap
    ): ClusterManager<MapClusterItem> =
        ClusterManager<MapClusterItem>(context, googleMap).apply {
            renderer = createRenderer(googleMap, this)

            // Returning true marks every item tap as handled, so the map's default marker
            // behaviour never follows.
            setOnClusterItemClickListener {
                clusterItemClickAction.invoke(it)
                true
            }

            // The default predicate returns false, which leaves cluster taps unhandled.
            setOnClusterClickListener {
                clusterClickPredicate(it)
            }
        }
            .also {
                configureMap(googleMap, it)
            }

    val activity: Activity by activityLazy

    /** Sets [clusterClickPredicate] and returns this builder for call chaining. */
    fun setClusterClickPredicate(
        clickPredicate: (Cluster<MapClusterItem>) -> Boolean
    ): ClusterManagerBuilder =
        this.apply { clusterClickPredicate = clickPredicate }

    /** Sets [mapLoadedCallback] and returns this builder for call chaining. */
    fun setMapLoadedCallback(mapCallback: () -> Unit): ClusterManagerBuilder =
        this.apply { mapLoadedCallback = mapCallback }

    /** Sets [cameraIdleListenerLambda] and returns this builder for call chaining. */
    fun setCameraIdleListener(lambda: (VisibleRegion) -> Unit) =
        this.apply { cameraIdleListenerLambda = lambda }

    fun setClusterItemClickAction(lambda: (MapClusterItem) -> Unit): ClusterManagerBuilder =
        this.apply { clusterItemClickAction = lambda }

    private object NoopAction : () -> Unit {
        override fun invoke() = Unit
    }

    private object IgnoreVisibleRegion : (VisibleRegion) -> Unit {
        override fun invoke(region: VisibleRegion) = Unit
    }

    private object IgnoreClusterItem : (MapClusterItem) -> Unit {
        override fun invoke(p1: MapClusterItem) = Unit
    }

    private object RejectClusterPredicate : (Cluster<MapClusterItem>) -> Boolean {
        override fun invoke(p1: Cluster<MapClusterItem>): Boolean = false
    }

    private object AlwaysTrueMyLocationClick : GoogleMap.OnMyLocationButtonClickListener {
        override fun onMyLocationButtonClick(): Boolean = true
    }

    companion object {
        // Low enough that all of Germany, the view both maps open on, fits a phone either way up.
        private val minimumAllowedZoom = 4.0F
    }
}
