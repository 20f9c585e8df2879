/*
 * Wraps one optional string and parcels it directly, with null allowed on both the writing and the
 * reading side.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CooperationInfo(
    val cooperationReferenceKey: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cooperationReferenceKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CooperationInfo> {
        override fun createFromParcel(parcel: Parcel): CooperationInfo {
            // No non-null assertion is applied here, so a null written by writeToParcel comes back
            // as null.
            return CooperationInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<CooperationInfo?> {
            return arrayOfNulls(size)
        }

    }
}
