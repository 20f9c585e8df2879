/*
 * Wraps a plain lambda as GoogleMap's map-loaded callback and runs it each time the map reports
 * loading finished.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import com.google.android.gms.maps.GoogleMap

class MapLoadedListener(private val callback: () -> Unit) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        callback()
    }
}
