/*
 * Longitude/latitude pair that can be parceled, mapped to JSON, built from a pharmacy
 * GeoLocationEntity, or turned into an android.location.Location.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Location(val longitude: Double, val latitude: Double) : Parcelable {

    constructor(geo: PharmacyDetailsEntity.GeoLocationEntity) : this(geo.longitude, geo.latitude)

    override fun describeContents(): Int = 0

    /**
     * The name becomes the provider of the new platform Location, whose time and
     * elapsedRealtimeNanos are stamped with the current clocks, not with any stored fix time.
     */
    fun toAndroidLocation(name: String): android.location.Location =
        android.location.Location(name).apply {
            latitude = this@Location.latitude
            longitude = this@Location.longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Longitude goes first; CREATOR reads two doubles positionally into (longitude,
            // latitude), so both orders must stay in step.
            writeDouble(longitude)
            writeDouble(latitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location = Location(
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
