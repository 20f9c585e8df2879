/*
 * Parcelable flag for whether the opening hours widget is enabled. The flag is a var, so it can
 * change after creation, and changing it also changes the hash code.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Entity model that holds configuration for opening hours widget.
 */
@Keep
data class OpeningHoursWidget(var enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Stored as the int 1 or 0; createFromParcel treats any nonzero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpeningHoursWidget> {
            override fun createFromParcel(parcel: Parcel) = OpeningHoursWidget(parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<OpeningHoursWidget>(size)
        }
    }

    override fun hashCode(): Int {
        return (if (this.enabled) 1 else 0)
    }
}
