/*
 * Four closed, parcelable ways to request a pharmacy search, so one value can travel in a Bundle
 * or Intent.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch

import android.location.Location
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class PharmacySearchInput : Parcelable {

    @Parcelize
    data class ByZipCode(val zipCode: String) : PharmacySearchInput()

    @Parcelize
    data class ByName(val name: String) : PharmacySearchInput()

    @Parcelize
    data class ByKeyCode(val keyCode: String) : PharmacySearchInput()

    /**
     * Radius falls back to 100000 when a caller gives only a location.
     */
    @Parcelize
    data class ByGPS(
        val location: Location,
        val radius: Int = 100000
    ) : PharmacySearchInput()
}
