/*
 * Parcelable carrier of one enabled flag, written as 1 or 0 and read back by the companion
 * CREATOR.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Leaflet(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Leaflet> = object : Parcelable.Creator<Leaflet> {
            // Must read the same single int that writeToParcel writes; any nonzero value counts as
            // true.
            override fun createFromParcel(parcel: Parcel): Leaflet = Leaflet(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Leaflet?> = arrayOfNulls(size)
        }
    }
}
