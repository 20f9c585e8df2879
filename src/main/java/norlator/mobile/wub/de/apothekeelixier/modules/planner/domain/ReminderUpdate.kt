/*
 * Bundles an item, its reminder and the amount available into one Parcelable. writeToParcel writes
 * the item, then the reminder, then the amount, and the Parcel constructor reads them back in that
 * order, with each nested object using its own writeToParcel and CREATOR.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

@Keep
data class ReminderUpdate(
    val item: Item, val reminder: Reminder, val availableAmount: Double
) : Parcelable {

    constructor(parcel: Parcel) : this(Item.CREATOR.createFromParcel(parcel),
        Reminder.CREATOR.createFromParcel(parcel),
        parcel.readDouble())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        item.writeToParcel(parcel, 0)
        reminder.writeToParcel(parcel, 0)
        writeDouble(availableAmount)
    }

    companion object {
        @JvmField
        val CREATOR = parcelableCreator(::ReminderUpdate)
    }
}
