/*
 * Holds a single enabled flag that survives parceling as one int; CREATOR rebuilds it by reading
 * that int back.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LanguageSelection(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageSelection> = object : Parcelable.Creator<LanguageSelection> {
            // Reads exactly the one int writeToParcel wrote; nonzero means enabled, so 0 gives
            // LanguageSelection(false).
            override fun createFromParcel(parcel: Parcel): LanguageSelection = LanguageSelection(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<LanguageSelection?> = arrayOfNulls(size)
        }
    }
}
