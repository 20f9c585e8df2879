/*
 * Preorder settings, an enabled flag plus an optional email and an optional fax, are carried
 * between Android components as a Parcelable. writeToParcel and the Creator must handle the fields
 * in the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Preorder(
    val enabled: Boolean,
    val preorderEmail: String?,
    val preorderFax: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int; createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        // Email is written before fax, and createFromParcel reads them in that order; swapping one
        // side would exchange the two values.
        parcel.writeString(preorderEmail)
        parcel.writeString(preorderFax)
    }

    class Creator : Parcelable.Creator<Preorder> {
        override fun createFromParcel(parcel: Parcel) : Preorder =
            Preorder(
                enabled = parcel.readInt() != 0,
                preorderEmail = parcel.readString(),
                preorderFax = parcel.readString()
            )

        override fun newArray(size: Int): Array<Preorder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
