/*
 * Parcelable holding an enabled flag and an optional reminder flag, whose null state survives
 * parceling through a presence int.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MyDrugs(val enabled: Boolean, val reminderEnabled: Boolean?) : Parcelable {

    val isReminderEnabled: Boolean
        get() = reminderEnabled ?: false

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (enabled) 1 else 0)

            // presence marker first, then the value itself if present
            if (reminderEnabled != null) {
                // reminderEnabled = true writes 1 then 1 after the enabled int; null writes only
                // 0, so the two cases differ in length.
                writeInt(1)
                writeInt(if (reminderEnabled) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDrugs> = object : Parcelable.Creator<MyDrugs> {
            override fun createFromParcel(parcel: Parcel): MyDrugs {
                val enabled = parcel.readInt() != 0
                return MyDrugs(
                    enabled = enabled,
                    reminderEnabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<MyDrugs?> = arrayOfNulls(size)
        }
    }
}
