/*
 * Pairs an enabled flag with an optional app id and moves both between Android components as a
 * Parcel. The flag goes first as the int 1 or 0, then the id as a string.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IndividualApp(
        val enabled: Boolean,
        val appId: String?
) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel wrote them, since swapping the two reads
         * would misread the Parcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (enabled) 1 else 0)
                parcel.writeString(appId)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<IndividualApp> {
                        override fun createFromParcel(parcel: Parcel): IndividualApp {
                                return IndividualApp(parcel)
                        }

                        override fun newArray(size: Int): Array<IndividualApp?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
