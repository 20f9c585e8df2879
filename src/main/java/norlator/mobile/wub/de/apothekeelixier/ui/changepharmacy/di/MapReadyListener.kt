/*
 * Adapts a Kotlin callback to Google Maps' OnMapReadyCallback and passes the ready map straight to
 * it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MapReadyListener(private val callback: (GoogleMap) -> Unit) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) = callback(map)
}
