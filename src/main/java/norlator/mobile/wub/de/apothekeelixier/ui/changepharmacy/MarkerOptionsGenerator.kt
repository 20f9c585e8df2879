package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Marker options for a single pharmacy: its cooperation icon (or the default one) at its
 * position, in the grey bubble when the pharmacy has no app subscription.
 */
class MarkerOptionsGenerator(
        private val iconGenerator: MarkerIconFactory
) {
    fun create(iconPath: String?, position: LatLng, hasAppSubscription: Boolean): MarkerOptions =
        MarkerOptions()
            .position(position)
            .icon(iconGenerator.createMarkerIcon(iconPath, !hasAppSubscription))
            .anchor(iconGenerator.clusterAnchorU, iconGenerator.clusterAnchorV)
}
