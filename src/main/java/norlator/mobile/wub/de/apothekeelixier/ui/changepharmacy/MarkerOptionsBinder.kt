/*
 * Fills a MarkerOptions from a map item with its title, snippet, cached icon and anchor. Being a
 * function type, it can be passed wherever a (MarkerOptions, MapClusterItem) -> Unit is expected.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import com.google.android.gms.maps.model.MarkerOptions
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem

class MarkerOptionsBinder(
        private val iconGenerator: MarkerIconFactory
) : (MarkerOptions, MapClusterItem) -> Unit {

    fun configureMarker(markerOptions: MarkerOptions, item: MapClusterItem) {

        markerOptions.apply {
            title(item.title)
            snippet(item.snippet)
            icon(iconGenerator.createItemIcon(item))
            // The anchor is read after createItemIcon has set the generator's background, so it
            // matches this icon's bubble.
            anchor(iconGenerator.clusterAnchorU, iconGenerator.clusterAnchorV)
        }
    }

    override fun invoke(markerOptions: MarkerOptions, item: MapClusterItem) {
        configureMarker(markerOptions, item)
    }
}
