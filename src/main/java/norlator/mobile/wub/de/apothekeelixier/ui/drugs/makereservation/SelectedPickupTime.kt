/*
 * Holds a chosen pickup date and time as separate Calendar fields, with Int.MIN_VALUE marking a
 * field that is not set. It can be built from a Calendar, turned back into a Date, and parceled.
 * writeToParcel and createFromParcel must keep the five ints in the same order: hour, minute,
 * year, month, day.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date

/**
 * Month uses Calendar's zero-based numbering, so January is 0.
 */
data class SelectedPickupTime(
        private val selectedHour: Int = Int.MIN_VALUE,
        private val selectedMinute: Int = Int.MIN_VALUE,
        private val selectedYear: Int = Int.MIN_VALUE,
        private val selectedMonth: Int = Int.MIN_VALUE,
        private val selectedDay: Int = Int.MIN_VALUE) : Parcelable {

    init {
        // The result of this check is not used.
        listOf(selectedHour, selectedMinute, selectedYear, selectedMonth, selectedDay)
                .any { it == Int.MIN_VALUE }
    }

    constructor(calendar: Calendar) : this(
            calendar.get(HOUR_OF_DAY),
            calendar.get(MINUTE),
            calendar.get(YEAR),
            calendar.get(MONTH),
            calendar.get(DAY_OF_MONTH)
    )

    /**
     * Starts from the current instant, so seconds and milliseconds come from now, and each unset
     * field becomes 0. Example: with only hour 9 and minute 30 set, year 0, month 0 and day 0 are
     * applied. A lenient Calendar rolls day 0 back to the last day of the previous month.
     */
    fun toDate(): Date = Calendar.getInstance().apply {
        set(YEAR, if (selectedYear == Int.MIN_VALUE) 0 else selectedYear)
        set(MONTH, if (selectedMonth == Int.MIN_VALUE) 0 else selectedMonth)
        set(DAY_OF_MONTH, if (selectedDay == Int.MIN_VALUE) 0 else selectedDay)

        set(HOUR_OF_DAY, if (selectedHour == Int.MIN_VALUE) 0 else selectedHour)
        set(MINUTE, if (selectedMinute == Int.MIN_VALUE) 0 else selectedMinute)
    }.time

    /**
     * Checks only hour and minute; the date fields may still be unset.
     */
    fun isTimeSet() = selectedHour != Int.MIN_VALUE && selectedMinute != Int.MIN_VALUE

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedHour)
        parcel.writeInt(selectedMinute)
        parcel.writeInt(selectedYear)
        parcel.writeInt(selectedMonth)
        parcel.writeInt(selectedDay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPickupTime> = object : Parcelable.Creator<SelectedPickupTime> {
            override fun newArray(size: Int): Array<SelectedPickupTime?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): SelectedPickupTime = source.run {
                SelectedPickupTime(
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt()
                )
            }
        }
    }

}
