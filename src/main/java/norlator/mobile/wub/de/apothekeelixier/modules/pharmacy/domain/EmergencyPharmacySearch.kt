/*
 * Holds one mutable on/off switch, parcelled as a single int of 1 or 0.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EmergencyPharmacySearch(
        var enabled: Boolean
) : Parcelable {
    /**
     * Because the flag is a var, this writes whatever value it holds at call time, and
     * createFromParcel builds a new instance from that value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmergencyPharmacySearch> {
        override fun createFromParcel(parcel: Parcel): EmergencyPharmacySearch {
            return EmergencyPharmacySearch(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmergencyPharmacySearch?> {
            return arrayOfNulls(size)
        }
    }
}
