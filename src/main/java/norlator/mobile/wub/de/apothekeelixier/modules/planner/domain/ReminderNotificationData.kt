/*
 * Carries the drug name and dosage details for an intake reminder notification. It is built either
 * from an IntakeReminder's drugConsumption plus a separately supplied name, or from a Parcel whose
 * fields come back in the order writeToParcel wrote them.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.IntakeReminder

data class ReminderNotificationData(
    val drugName: String,
    val dosage: Double?,
    val dosageText: String?,
    val pzn: String?
) : Parcelable {

    constructor(intakeReminder: IntakeReminder, name: String) : this(name,
            intakeReminder.drugConsumption.amount,
            intakeReminder.drugConsumption.dosageUnit,
            intakeReminder.drugConsumption.pzn)

    constructor(parcel: Parcel) : this(parcel.readString(),
        parcel.asNullable { readDouble() }, parcel.readString(), parcel.readString())

    override fun describeContents() = 0

    /**
     * The field order here must match the Parcel constructor: name, dosage, unit text, pzn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(drugName)
        asNullable(dosage) { writeDouble(it) }
        writeString(dosageText)
        writeString(pzn)
    }

    companion object {
        @JvmField
        val CREATOR = parcelableCreator(::ReminderNotificationData)
    }
}
