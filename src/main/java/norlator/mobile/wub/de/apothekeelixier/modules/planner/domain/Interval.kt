package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcelable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * When a drug is taken: hours holds one bit per hour of the day (HOURS), weekDays one bit per
 * weekday (WEEKDAYS, 255 for every day). The dates are the owning reminder's, which Reminder keeps
 * in sync. Subclasses write their own settings to a parcel; intervals are stored through
 * IntervalPolymorphic.
 */
abstract class Interval : Parcelable {

    var hours: Int = 0
    var weekDays: Int = 0
    var startDate: Long = 0L
    var endDate: Long? = null
    var dosage: Double? = null
    var dosageUnit: String? = null

    /** For example 1.0 "Stück" gives "1 Stück" and 0.5 gives "0.5 Stück". */
    val dosageText: String
        get() {
            val amount = dosage?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: ""
            return "$amount ${dosageUnit.orEmpty()}".trim()
        }

    /** The hours of the day (0 to 23) whose bits are set, in ascending order. */
    fun selectHoursToDayPlan(): List<Int> = HOURS.indices.filter { hours and HOURS[it] != 0 }

    fun selectLocalTimesToDayilyPlan(): List<LocalTime> = selectHoursToDayPlan().map { LocalTime.of(it, 0) }

    override fun describeContents(): Int = 0

    /** When the drug is taken in relation to a meal. */
    enum class RestrictionOption {
        BEFORE_MEAL, WITH_MEAL, AFTER_MEAL
    }

    companion object {
        /** Bit flag of each hour of the day: HOURS[8] is 8 o'clock. */
        @JvmField
        val HOURS = IntArray(24) { 1 shl it }

        /** Bit flag of each weekday, Monday first. */
        @JvmField
        val WEEKDAYS = IntArray(7) { 1 shl it }

        /** Index into WEEKDAYS of the date's weekday: Monday 0, Sunday 6. */
        @JvmStatic
        fun weekdayIdxFrom(date: LocalDate): Int = date.dayOfWeek.value - 1

        /** The bit of the hour the time lies in; minutes are ignored. */
        @JvmStatic
        fun localTimeToBitFlag(time: LocalTime): Int = HOURS[time.hour]
    }
}
