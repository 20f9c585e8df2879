/*
 * Parcelable pair of a mutable enabled flag and optional text, written as an int followed by a
 * string.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Message(var enabled: Boolean, val text: String?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (enabled) 1 else 0)
            writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message =
                Message(parcel.readInt() != 0, parcel.readString())

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
