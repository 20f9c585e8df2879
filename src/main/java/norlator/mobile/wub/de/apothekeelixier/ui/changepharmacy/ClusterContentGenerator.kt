package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import com.google.android.gms.maps.model.MarkerOptions

/**
 * Sets up a cluster's marker: its label (for example "5+") drawn as the icon, anchored like the
 * pharmacy markers.
 */
class ClusterContentGenerator(
        private val iconGenerator: MarkerIconFactory
) : (MarkerOptions, String) -> Unit {

    override fun invoke(markerOptions: MarkerOptions, text: String) {
        markerOptions.apply {
            icon(iconGenerator.createTextIcon(text))
            anchor(iconGenerator.clusterAnchorU, iconGenerator.clusterAnchorV)
        }
    }
}
