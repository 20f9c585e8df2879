/*
 * Carries an enabled flag and an optional contact string between Android components as a Parcel.
 * The flag travels as the int 1 or 0, followed by the string, and the Parcel constructor must read
 * them back in that same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Facetime (
        val enabled: Boolean,
        val contact: String?
) : Parcelable{
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (enabled) 1 else 0)
                // A null contact is written as a null string and read back as null.
                parcel.writeString(contact)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Facetime> {
                        override fun createFromParcel(parcel: Parcel): Facetime {
                                return Facetime(parcel)
                        }

                        override fun newArray(size: Int): Array<Facetime?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
