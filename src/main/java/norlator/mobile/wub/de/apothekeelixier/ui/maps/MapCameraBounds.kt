/*
 * Frames a fixed box spanned by two corner coordinates and turns it into a padded camera update.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.maps

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class MapCameraBounds() {
    private val southernCorner = LatLng(48.174893, 11.513139)
    private val northernCorner = LatLng(53.567188, 9.945735)

    /**
     * 50 is pixel padding; this newLatLngBounds overload needs the map laid out first.
     */
    private fun createGermanyCameraUpdate() = CameraUpdateFactory.newLatLngBounds(
        this.germanyBounds()
        // leaves some space to the borders
        , 50
    )

    fun getGermanyCameraUpdate() = createGermanyCameraUpdate()

    /**
     * Including both points gives south-west (48.174893, 9.945735) and north-east (53.567188,
     * 11.513139), whatever the include order.
     */
    fun germanyBounds() = LatLngBounds.builder()
        .apply {
            include(northernCorner)
            include(southernCorner)
        }
        .build()
}
