/*
 * Renders map marker bitmaps with one shared IconGenerator and memoizes them by string key, so
 * identical markers reuse the same BitmapDescriptor. Cluster icons are keyed by their text. Item
 * icons are keyed by icon path plus a flag, which is true when an online pharmacy has no app
 * subscription. Each build inflates a layout, sets it as the generator's content, sets the
 * background, then calls makeIcon.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.content.Context
import android.view.LayoutInflater
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import norlator.mobile.wub.de.apothekeelixier.commons.getOrDefault
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem
import kotlinx.android.synthetic.main.cluster_marker.view.clusterText
import kotlinx.android.synthetic.main.marker_small.view.markerIcon
import mobile.wub.de.ModauApotheke.R

class MarkerIconFactory(
    private val context: Context,
    private val drawablesCache: DrawablesCache,
    private val bubbleFactory: BubbleFactory
) {

    /**
     * One generator is reused for every icon, so each build must set both content view and
     * background before makeIcon, because the generator keeps the settings of the previous build.
     */
    private val clusterRenderer by lazy {
        IconGenerator(context)
    }

    private val iconCache: MutableMap<String, BitmapDescriptor> = mutableMapOf()

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /**
     * The anchors come from the shared generator, so they reflect whatever background it was last
     * configured with.
     */
    val clusterAnchorU: Float get() = clusterRenderer.getAnchorU()

    val clusterAnchorV: Float get() = clusterRenderer.getAnchorV()

    private fun getOrCreateIcon(
        key: String,
        create: (String) -> BitmapDescriptor
    ) = iconCache.getOrDefault(key, true, create)

    fun createTextIcon(text: String) =
        getOrCreateIcon(text) {
            clusterRenderer.setContentView(createClusterView(text))
            // Cluster icons get no bubble, and setting null clears a bubble left over from an
            // earlier marker build.
            clusterRenderer.setBackground(null)
            BitmapDescriptorFactory.fromBitmap(clusterRenderer.makeIcon())
        }

    private fun createClusterView(
        text: String
    ) = inflater.inflate(R.layout.cluster_marker, null, false).apply {
        clusterText?.text = text
    }

    fun createItemIcon(
        pharmacySearch: MapClusterItem
    ) = createMarkerIcon(
        (pharmacySearch as? FoundOnlinePharmacyClusterItem)?.pharmacySearch?.let {
            // An empty cooperation id counts as none, so no path is built and the default cache
            // key and drawable apply.
            if (it.cooperationId.isNotEmpty()) {
                it.cooperationId
            } else {
                null
            }
        }?.let { cooperationId ->
            "cooperations/$cooperationId/icon_auswahl.png"
        },
        (pharmacySearch as? FoundOnlinePharmacyClusterItem)?.pharmacySearch?.let {
            // Items that are not online pharmacies fall back to false. For example, cooperation id
            // "42" with no subscription gives the key
            // "cooperations/42/icon_auswahl.png:gray=true".
            !it.hasAppSubscription
        } ?: false)

    fun createMarkerIcon(iconPath: String?, isSelected: Boolean): BitmapDescriptor {
        // Icons are cached per icon path and bubble state
        val key = (iconPath ?: "default") + ":gray=$isSelected"
        return getOrCreateIcon(key) {

            clusterRenderer.setContentView(createMarkerView(iconPath))
            clusterRenderer.setBackground(selectBubble(isSelected))
            BitmapDescriptorFactory.fromBitmap(clusterRenderer.makeIcon())
        }
    }

    private fun selectBubble(selected: Boolean) =
        if (selected) {
            bubbleFactory.selectedBubble()
        } else {
            bubbleFactory.unselectedBubble()
        }

    private fun createMarkerView(
        iconPath: String?
    ) = inflater.inflate(R.layout.marker_small, null, false).apply {
        // A null path is looked up as an empty string. If no drawable is found, the layout's own
        // image is left unchanged.
        drawablesCache.getDrawable(iconPath ?: "")?.also {
            markerIcon.setImageDrawable(it)
        }
    }
}
