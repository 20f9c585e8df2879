/*
 * Converts map bounds into a camera update that frames them with a fixed pixel margin taken from
 * resources.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import android.content.Context

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds

import mobile.wub.de.ModauApotheke.R

class BoundsCameraUpdate(private val context: Context) {
    /**
     * Resolved once at construction, in pixels for the device density.
     */
    private val boundsPadding = context.resources.getDimensionPixelSize(R.dimen.change_pharmacy_map_padding)

    fun toCameraUpdate(latLngBounds: LatLngBounds): CameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, boundsPadding)
}
