/*
 * Parcelable wrapper around one enabled flag, stored in the parcel as a single int (1 for true, 0
 * for false).
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class InteractionCheck(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractionCheck> = object : Parcelable.Creator<InteractionCheck> {
            // Any nonzero int reads back as true, so a written 1 yields InteractionCheck(true).
            override fun createFromParcel(parcel: Parcel): InteractionCheck = InteractionCheck(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<InteractionCheck?> = arrayOfNulls(size)
        }
    }
}
