package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalTime

/** Once a day, every day, at the selected hour. */
data class IntervalDaily(
    var selectedHour: Int = 8,
    var restrictionOption: RestrictionOption? = null
) : Interval() {

    init {
        hours = HOURS[selectedHour]
        weekDays = 255
    }

    val selectedLocalHour: LocalTime
        get() = LocalTime.of(selectedHour, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel; init derives hours and weekDays again on read.
        parcel.writeInt(selectedHour)
        parcel.writeString(restrictionOption?.name)
        parcel.asNullable(dosage) { writeDouble(it) }
        parcel.writeString(dosageUnit)
    }

    /** The usual times of day, as the hour bit each one sets. */
    enum class Option(val hour: Int) {
        MORNING(HOURS[8]), MIDDAY(HOURS[13]), EVENING(HOURS[18]), NIGHT(HOURS[22])
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntervalDaily> = object : Parcelable.Creator<IntervalDaily> {
            override fun createFromParcel(parcel: Parcel): IntervalDaily =
                IntervalDaily(parcel.readInt(), parcel.readString()?.let { RestrictionOption.valueOf(it) }).apply {
                    dosage = parcel.asNullable { readDouble() }
                    dosageUnit = parcel.readString()
                }

            override fun newArray(size: Int): Array<IntervalDaily?> = arrayOfNulls(size)
        }
    }
}
