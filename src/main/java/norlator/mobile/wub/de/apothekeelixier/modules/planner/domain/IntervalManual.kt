/*
 * Derives hour and weekday bit masks from a count option and a frequency option. DAILY spreads the
 * chosen number of hours between 8 and 20. The weekly options use one fixed morning or evening
 * hour and spread the chosen number of weekdays from today's weekday index. generateHours and
 * generateWeekDays do the spreading by OR-ing entries of HOURS and WEEKDAYS. A parcel holds the
 * two option names and today, from which the constructor recomputes both masks.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable

import norlator.mobile.apothekeelixier.ui.commons.EnumAdapter

import org.threeten.bp.ZonedDateTime

import mobile.wub.de.ModauApotheke.R

@Deprecated(message = "No longer used in app - only kept only for db migration purposes")
data class IntervalManual(
    val numberOption: NumberOption = NumberOption._1x,
    val frequencyOption: FrequencyOption = FrequencyOption.WEEKLY_EVENINGS,
    val today: ZonedDateTime = ZonedDateTime.now()
) : Interval() {

    /**
     * Delegating to the default constructor makes init first compute the WEEKLY_EVENINGS masks,
     * which these lines then overwrite. numberOption and frequencyOption keep their defaults, so
     * data class equality does not compare the given masks.
     */
    constructor(hours: Int, weekdays: Int) : this() {
        this.hours = hours
        this.weekDays = weekdays
    }

    init {
        // today defaults to ZonedDateTime.now() at each construction, so the weekday start depends
        // on the clock unless a date is passed.
        val weekdayIdxFrom = weekdayIdxFrom(today.toLocalDate())
        when (frequencyOption) {
            FrequencyOption.DAILY -> {
                hours = generateHours(8, 20, numberOption.numTimes)
                weekDays = 255
            }
            FrequencyOption.WEEKLY_MORNINGS -> {
                hours = IntervalDaily.Option.MORNING.hour
                weekDays = generateWeekDays(weekdayIdxFrom, numberOption.numTimes)
            }
            FrequencyOption.WEEKLY_EVENINGS -> {
                hours = IntervalDaily.Option.EVENING.hour
                weekDays = generateWeekDays(weekdayIdxFrom, numberOption.numTimes)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numberOption.name)
        parcel.writeString(frequencyOption.name)
        // The write order must match the reads in createFromParcel; today comes back through
        // readSerializable and is cast to ZonedDateTime.
        parcel.writeSerializable(today)
    }

    enum class NumberOption(private val text: Int, internal val numTimes: Int) : EnumAdapter.Item {
        _1x(R.string.interval_manual_1x, 1), _2x(R.string.interval_manual_2x, 2), _3x(R.string.interval_manual_3x, 3),
        _4x(R.string.interval_manual_4x, 4), _5x(R.string.interval_manual_5x, 5), _6x(R.string.interval_manual_6x, 6);

        override fun getItemText(): Int = text
    }

    enum class FrequencyOption(private val text: Int) : EnumAdapter.Item {
        DAILY(R.string.interval_manual_daily), WEEKLY_MORNINGS(R.string.interval_manual_weekly_mornings),
        WEEKLY_EVENINGS(R.string.interval_manual_weekly_evenings);

        override fun getItemText(): Int = text
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntervalManual> = object : Parcelable.Creator<IntervalManual> {
            override fun createFromParcel(parcel: Parcel): IntervalManual? {
                return IntervalManual(
                    NumberOption.valueOf(parcel.readString()!!),
                    FrequencyOption.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as ZonedDateTime
                )
            }

            override fun newArray(size: Int): Array<IntervalManual?> {
                return arrayOfNulls(size)
            }
        }

        // generates smoothly distributed hours within [hourFrom, hourTo]
        fun generateHours(hourFrom: Int, hourTo: Int, numTimes: Int): Int {
            if (hourFrom < 0)
                throw IllegalArgumentException("hourFrom < 0")
            if (hourTo > 23)
                throw IllegalArgumentException("hourTo > 23")
            if (hourFrom >= hourTo)
                throw IllegalArgumentException("hourFrom >= hourTo")
            if (numTimes <= 0)
                throw IllegalArgumentException("number <= 0")

            // Example: 8 to 20 with 3 times gives delta 12 / 2 = 6 and hours 8, 14 and 20. With 6
            // times, delta is 2.4, and truncation gives 8, 10, 12, 15, 17 and 20. A single time
            // divides by the floor of 1 and yields only hourFrom. If more times are asked than the
            // range has hours, delta is 1, later hours are capped at hourTo, and the repeats merge
            // in the OR.
            val hourRange = (hourTo - hourFrom).toFloat()
            val delta = hourRange / Math.max(Math.min(hourRange, (numTimes - 1).toFloat()), 1f)
            var result = 0
            for (i in 0 until numTimes) {
                val hour = Math.min((hourFrom + i * delta).toInt(), hourTo)
                result = result or HOURS[hour]
            }
            return result
        }

        // generates smoothly distributed weekdays starting at weekdayFrom
        fun generateWeekDays(weekdayFrom: Int, numTimes: Int): Int {
            // An index equal to WEEKDAYS.size passes this check and wraps to index 0 through the
            // modulo below.
            if (weekdayFrom < 0 || weekdayFrom > WEEKDAYS.size)
                throw IllegalArgumentException("weekdayIdx out of bounds: $weekdayFrom")

            val daysInWeek = WEEKDAYS.size.toFloat()
            // If numTimes is at least the table size, delta is 1, so indices wrap and repeat
            // without adding new flags. If numTimes is zero or less, the loop is skipped and the
            // result is 0. With seven entries, start 2 and 3 times give delta 7/3 and indices 2, 4
            // and 6.
            val delta = daysInWeek / Math.min(daysInWeek, numTimes.toFloat())
            var result = 0
            for (i in 0 until numTimes) {
                val idx = (weekdayFrom + i * delta).toInt() % WEEKDAYS.size
                result = result or WEEKDAYS[idx]
            }
            return result
        }
    }
}
