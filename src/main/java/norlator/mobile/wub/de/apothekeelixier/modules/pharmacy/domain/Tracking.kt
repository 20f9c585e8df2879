/*
 * Wraps one on/off flag and writes it to an Android Parcel as a single int, 1 for true and 0 for
 * false. CREATOR reads that int back and treats any nonzero value as true.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Tracking(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = object :
            Parcelable.Creator<Tracking> {
            override fun createFromParcel(parcel: Parcel) = Tracking(parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Tracking>(size)
        }
    }
}
