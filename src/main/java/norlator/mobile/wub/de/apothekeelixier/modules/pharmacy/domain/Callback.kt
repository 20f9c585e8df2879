/*
 * Holds a single on/off switch and parcels it as one int, 1 for true and 0 for false.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Callback(
        val enabled: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Callback> {
        override fun createFromParcel(parcel: Parcel): Callback {
            // Any non-zero int read back counts as true, so only an exact 0 restores false.
            return Callback(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Callback?> {
            return arrayOfNulls(size)
        }
    }
}
