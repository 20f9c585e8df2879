/*
 * Holds a shop's on/off flag and an optional URL as a Parcelable, written as an int and then a
 * string, and read back in the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Shop(
    var enabled: Boolean,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // A null url round-trips, because writeString accepts null and readString returns it as
        // null.
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            val enabled = parcel.readInt() != 0
            val url = parcel.readString()
            return Shop(enabled, url)
        }

        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }
}
