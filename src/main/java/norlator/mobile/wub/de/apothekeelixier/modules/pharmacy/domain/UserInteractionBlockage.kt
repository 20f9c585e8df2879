/*
 * Carries one on/off flag and writes it to an Android Parcel as a single int, 1 or 0. CREATOR
 * reads that int back and turns any nonzero value into true, so the writer and reader must keep
 * this one-field layout matched.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserInteractionBlockage(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInteractionBlockage> = object :
            Parcelable.Creator<UserInteractionBlockage> {
            override fun createFromParcel(parcel: Parcel) = UserInteractionBlockage(parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<UserInteractionBlockage>(size)
        }
    }
}
