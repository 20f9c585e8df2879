/*
 * Exposes only the Germany bounds of the injected map camera bounds, passing each call straight
 * through to it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import com.google.android.gms.maps.model.LatLngBounds

import norlator.mobile.wub.de.apothekeelixier.ui.maps.MapCameraBounds

class GermanyBoundsProvider(private val germanyCameraUpdate: MapCameraBounds) {
    fun germanyBounds(): LatLngBounds = germanyCameraUpdate.germanyBounds()
}
