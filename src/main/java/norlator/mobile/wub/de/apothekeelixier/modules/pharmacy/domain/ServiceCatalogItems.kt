/*
 * Wraps the service catalog's single on/off flag as a Parcelable: the writer stores it as one int,
 * 1 for true and 0 for false, and the creator reads that int back, treating any nonzero value as
 * true.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ServiceCatalogItems(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ServiceCatalogItems> {
        override fun createFromParcel(parcel: Parcel): ServiceCatalogItems {
            val enabled = parcel.readInt() != 0
            return ServiceCatalogItems(enabled)
        }

        override fun newArray(size: Int): Array<ServiceCatalogItems?> {
            return arrayOfNulls(size)
        }
    }
}
