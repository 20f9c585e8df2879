/*
 * Identifies a system calendar by account type and id so it can be passed as a Parcelable; id
 * defaults to 0 and is written and read after the account type.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable

data class SystemCalendarDescriptor(val accountType: String, val id: Long = 0L) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readLong())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(accountType)
        writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = parcelableCreator(::SystemCalendarDescriptor)
    }
}
