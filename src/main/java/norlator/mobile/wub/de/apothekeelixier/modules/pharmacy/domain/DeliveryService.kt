/*
 * Holds an on/off switch plus optional terms text, parcelled as an int followed by a nullable
 * string.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryService(
        val enabled: Boolean,
        val termsAndConditions: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // Null terms are written as they are, and createFromParcel reads them back without a
        // non-null check, so null survives the round trip.
        parcel.writeString(termsAndConditions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryService> {
        override fun createFromParcel(parcel: Parcel): DeliveryService {
            return DeliveryService(parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryService?> {
            return arrayOfNulls(size)
        }
    }
}
