/*
 * Wraps the special offers on/off flag as a Parcelable; the mutable flag travels as one int, 1 for
 * true and 0 for false, which the creator turns back into a Boolean by testing for nonzero.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SpecialOffers(var enabled: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SpecialOffers> {
        override fun createFromParcel(parcel: Parcel): SpecialOffers {
            val enabled = parcel.readInt() != 0
            return SpecialOffers(enabled)
        }

        override fun newArray(size: Int): Array<SpecialOffers?> {
            return arrayOfNulls(size)
        }
    }
}
