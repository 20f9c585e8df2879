/*
 * Holds three magazine feature flags as a Parcelable, each written as an int of 1 or 0 and read
 * back with any nonzero value meaning true.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PrintMagazines(
    @Deprecated("legacy value, ignored by new versions of app") var enabled: Boolean,
    val previewEnabled: Boolean,
    val reservationEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The deprecated flag is still written first, which keeps the three-int layout that the
        // creator reads by position in the same order.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (previewEnabled) 1 else 0)
        parcel.writeInt(if (reservationEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PrintMagazines> {
        override fun createFromParcel(parcel: Parcel): PrintMagazines {
            // The read order must mirror writeToParcel: enabled, then preview, then reservation.
            val enabled = parcel.readInt() != 0
            val previewEnabled = parcel.readInt() != 0
            val reservationEnabled = parcel.readInt() != 0
            return PrintMagazines(enabled, previewEnabled, reservationEnabled)
        }

        override fun newArray(size: Int): Array<PrintMagazines?> {
            return arrayOfNulls(size)
        }
    }
}
