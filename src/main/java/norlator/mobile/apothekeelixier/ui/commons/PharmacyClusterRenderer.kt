/*
 * Adapts the maps utility's default cluster renderer to this app's pharmacy map. Single items and
 * clusters are styled through the two callbacks passed in, and clusters get a text label of the
 * form "N+". Whether a group is drawn as one cluster depends on its size, on minClusterSize and on
 * a cached camera zoom level. The zoom level is refreshed in onClustersChanged on the main thread,
 * so the later shouldRenderAsCluster checks, which may run off that thread, compare against a
 * current value.
 */
package norlator.mobile.apothekeelixier.ui.commons

import android.content.Context
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logVerbose

import mobile.wub.de.ModauApotheke.R

class PharmacyClusterRenderer<T : ClusterItem>(
    private val context: Context,
    private val googleMap: GoogleMap,
    clusterManager: ClusterManager<T>,
    private val setupMarker: (MarkerOptions, T) -> Unit,
    private val setupCluster: (MarkerOptions, String) -> Unit = NoOpClusterSetup.DEFAULT_SETUP,
    private val minClusterSize: Int
) : DefaultClusterRenderer<T>(context, googleMap, clusterManager) {

    /**
     * Starts at 2, which counts as far out and so favours clustering. It is kept until the camera
     * has been read on the main thread.
     */
    private var zoomLevel: Int = 2

    // The camera may only be read on the main thread; otherwise the last known zoom level is used.
    private fun getZoomLevel(): Int {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomLevel = googleMap.getCameraPosition().zoom.toInt()
        }
        return zoomLevel
    }

    /**
     * The threshold includes 12 itself: a zoom of 12.9 truncates to 12 and counts as above the
     * threshold.
     */
    private fun isZoomAboveClusterThreshold(): Boolean {
        return getZoomLevel() >= 12
    }

    // Called on the main thread before the clusters are rendered, so the zoom level is current.
    override fun onClustersChanged(clusters: Set<Cluster<T>>) {
        getZoomLevel()
        super.onClustersChanged(clusters)
    }

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        setupMarker(markerOptions, item)
    }

    /**
     * For example, a cluster of 7 items hands "7+" to setupCluster along with the options it
     * should fill in.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {
        setupCluster(markerOptions, "${cluster.size}+")
    }

    override fun onClusterRendered(cluster: Cluster<T>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
        // The tag is set after the superclass step, so the marker carries its cluster's item
        // count.
        marker.setTag(cluster.size)
    }

    /**
     * For example, with minClusterSize 10: 5 items at zoom 10 form a cluster, 5 items at zoom 14
     * are drawn one by one, and 2 items are never clustered.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
        val isZoomAbove = isZoomAboveClusterThreshold()
        logVerbose("shouldRenderAsCluster ${cluster.size} $isZoomAbove")
        return cluster.size > 2 && (cluster.size >= minClusterSize || isZoomAbove.not())
    }

    /**
     * Every cluster gets the same colour, whatever its size.
     */
    override fun getColor(clusterSize: Int) = ContextCompat.getColor(context, R.color.wub_red)

    private object NoOpClusterSetup {

        // Ignores both arguments, so clusters keep whatever options the superclass set.
        val DEFAULT_SETUP = { _: MarkerOptions, _: String -> }
    }
}
