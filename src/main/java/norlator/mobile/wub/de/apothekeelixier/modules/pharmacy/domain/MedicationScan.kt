/*
 * Single-flag Parcelable: enabled is written as an int, 1 for true and 0 for false, and CREATOR
 * turns any nonzero int back into true.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MedicationScan(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicationScan> = object : Parcelable.Creator<MedicationScan> {
            override fun createFromParcel(parcel: Parcel): MedicationScan =
                MedicationScan(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<MedicationScan?> = arrayOfNulls(size)
        }
    }
}
