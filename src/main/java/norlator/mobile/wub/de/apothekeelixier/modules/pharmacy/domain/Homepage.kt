/*
 * Wraps one mutable enabled flag so that it can travel between Android components as a Parcel,
 * written as the int 1 for true and 0 for false.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Homepage(
        var enabled: Boolean
) : Parcelable {
        /**
         * Rebuilds the flag from the int written by writeToParcel, reading any nonzero value as
         * true and 0 as false.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (enabled) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Homepage> {
                        override fun createFromParcel(parcel: Parcel): Homepage {
                                return Homepage(parcel)
                        }

                        override fun newArray(size: Int): Array<Homepage?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
