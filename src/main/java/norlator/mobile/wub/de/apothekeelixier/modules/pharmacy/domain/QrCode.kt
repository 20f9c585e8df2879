/*
 * Wraps a single QR code on/off flag as a Parcelable, stored as one int where 1 means true; the
 * creator treats any nonzero value as true.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QrCode(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QrCode> {
        override fun createFromParcel(parcel: Parcel): QrCode {
            val enabled = parcel.readInt() != 0
            return QrCode(enabled)
        }

        override fun newArray(size: Int): Array<QrCode?> {
            return arrayOfNulls(size)
        }
    }
}
