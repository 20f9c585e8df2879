/*
 * Decides whether a pharmacy is open at a given moment from a weekly schedule plus a list of
 * closed dates, and makes that schedule parcelable. OpeningHours holds OpeningHoursDay entries,
 * and each day holds TimeSlot ranges. isOpen first rejects a listed closed date, then picks the
 * days whose weekday matches the calendar and asks their slots whether the time of day falls
 * inside one. At each level the Parcel holds a count followed by the children, and every CREATOR
 * must read the fields back in that same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import norlator.mobile.wub.de.apothekeelixier.utils.weekday.Weekday

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Entity model for the opening hours of the pharmacy.
 */
@Keep
data class OpeningHours(val openingHoursDuringWeek: List<OpeningHoursDay>, val closedDates: List<String>?)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpeningHours> {
            override fun createFromParcel(parcel: Parcel): OpeningHours {
                val openingHoursDuringWeek = ArrayList<OpeningHoursDay>()
                // The range end is read once before looping, so this consumes the day count
                // written first by writeToParcel and then reads that many nested days.
                for (n in 0 until parcel.readInt()) {
                   openingHoursDuringWeek.add(OpeningHoursDay.CREATOR.createFromParcel(parcel))
                }

                // A null list written by writeStringList comes back as null, so closedDates stays
                // nullable across the round trip.
                val closedDates = parcel.createStringArrayList()

                return OpeningHours(openingHoursDuringWeek, closedDates)
            }

            override fun newArray(size: Int) = arrayOfNulls<OpeningHours>(size)
        }

        /**
         * Date format for closed dates
         */
        private val CLOSED_DATES_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY)
    }

    /**
     * Constructor based on [PharmacyDetailsEntity.OpeningHoursEntity]
     */
    constructor(entity: PharmacyDetailsEntity.OpeningHoursEntity) : this(
            entity.openingHoursDuringWeek.map { OpeningHoursDay(it) },
            entity.closedDates.map { CLOSED_DATES_FORMAT.format(it) })


    /**
     * Maps the Monday-first index 0 to 6 onto Calendar constants; for example, 6 gives
     * Calendar.SUNDAY, which Calendar numbers as 1. Any other value throws, including the -1 the
     * entity constructor assigns to an unrecognised weekday.
     */
    private fun getCalendarWeekDayIndex(day: OpeningHoursDay) =
            when (day.day) {
                0 -> Calendar.MONDAY
                1 -> Calendar.TUESDAY
                2 -> Calendar.WEDNESDAY
                3 -> Calendar.THURSDAY
                4 -> Calendar.FRIDAY
                5 -> Calendar.SATURDAY
                6 -> Calendar.SUNDAY
                else -> throw IllegalArgumentException("Invalid weekday index (valid are 0 to 6): ${day.day}")
            }

    override fun describeContents(): Int = 0

    /**
     * Checks if the pharmacy is open according to the [Calendar] that is passed as [calendar]
     * By default, the pharmacy is never open by returning [false].
     *
     * @param calendar [Calendar] to check
     *
     * @return True, if the pharmacy is open at the time of [calendar], false otherwise.
     */
    fun isOpen(calendar: Calendar): Boolean {
        // Only the yyyy-MM-dd date part is compared, so a closed date overrides every slot on that
        // day.
        val dateAsString = CLOSED_DATES_FORMAT.format(calendar.time)
        if (closedDates != null && closedDates.contains(dateAsString)) {
            return false
        } else {
            // Every day entry goes through getCalendarWeekDayIndex during filtering, so one
            // invalid index makes the whole call throw. The first matching slot on any matching
            // day returns true.
            openingHoursDuringWeek.filter { day -> calendar.get(Calendar.DAY_OF_WEEK) == getCalendarWeekDayIndex(day) }
                    .forEach { day ->
                        val ts = day.slots.filter { timeSlot -> timeSlot.matches(calendar) }
                        if (ts.isNotEmpty()) {
                            return true
                        }
                    }
        }

        // Reached when no entry matches the weekday or no slot contains the time, so a weekday
        // without entries counts as closed.
        return false
    }

    /**
     * Wraps the date in a default-zone Calendar and delegates to isOpen; a null date returns true.
     */
    fun isOpen(date: Date?): Boolean {
        date?.let {
            val c = Calendar.getInstance()
            c.time = date
            return isOpen(c)
        } ?: return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so that CREATOR knows how many days to read before the closed-date
        // list.
        dest.writeInt(openingHoursDuringWeek.size)

        for (day in openingHoursDuringWeek) {
            day.writeToParcel(dest, 0)
        }

        dest.writeStringList(closedDates)
    }

    /**
     * Entity model for a opening hours of a single day.
     */
    @Keep
    data class OpeningHoursDay(val day: Int, val slots: List<TimeSlot>) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpeningHoursDay> {
                override fun createFromParcel(parcel: Parcel): OpeningHoursDay {
                    val day = parcel.readInt()

                    val slots = ArrayList<TimeSlot>()
                    for (n in 0 until parcel.readInt()) {
                        slots.add(TimeSlot.CREATOR.createFromParcel(parcel))
                    }

                    return OpeningHoursDay(day, slots)
                }

                override fun newArray(size: Int) = arrayOfNulls<OpeningHoursDay>(size)
            }
        }

        /**
         * Constructor based on [PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity].
         */
        constructor(entity: PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity) : this (
                Weekday.fromEntity(entity.day)?.index ?: -1,
                entity.slots.map { TimeSlot(it) })

        /**
         * Entity model for a slot of the opening hours of a single day.
         */
        @Keep
        data class TimeSlot(val open: String, val close: String) : Comparable<TimeSlot>, Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TimeSlot> {
                    override fun createFromParcel(parcel: Parcel): TimeSlot {
                        // Reads open and then close, matching writeToParcel; a null string in the
                        // parcel makes the !! throw.
                        return TimeSlot(parcel.readString()!!, parcel.readString()!!)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<TimeSlot>(size)
                }
            }

            /**
             * Constructor based on [PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity].
             */
            constructor(entity: PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity) : this(
                    entity.open.replace(":", ""),
                    entity.close.replace(":", ""))

            override fun describeContents(): Int = 0

            override fun compareTo(other: TimeSlot): Int {
                val format = SimpleDateFormat("HHmm", Locale.GERMAN)
                return try {
                    // Parsing other before this reverses the natural order, so a slot opening at
                    // 1400 sorts before one opening at 0900. An unparseable time prints its stack
                    // trace and counts as equal.
                    format.parse(other.open).compareTo(format.parse(this.open))
                } catch (pe: ParseException) {
                    pe.printStackTrace()
                    0
                }
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(open)
                dest.writeString(close)
            }

            override fun hashCode(): Int {
                // Sums both string hashes, so a slot and its swapped open/close pair hash alike.
                return this.open.hashCode() + this.close.hashCode()
            }

            /**
             * Checks if the current [Calendar] matches the time slot.
             *
             * @param calendar [Calendar] to check
             *
             * @return True if the calendar matches the time slot.
             */
            fun matches(calendar: Calendar): Boolean {
                // The time of day becomes an HHmm integer, so 14:05 gives 1405, matching the
                // colon-free strings such as "0830" (read as 830). Both bounds are inclusive, so a
                // close below open matches nothing, and a non-numeric string makes toInt throw.
                val time = (calendar.get(Calendar.HOUR_OF_DAY) * 100) + calendar.get(Calendar.MINUTE)
                return open.toInt() <= time && close.toInt() >= time
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout is day, then slot count, then each slot's open and close strings, which
            // is the order OpeningHoursDay.CREATOR reads.
            dest.writeInt(day)

            dest.writeInt(slots.size)

            for (timeSlot in slots) {
                timeSlot.writeToParcel(dest, 0)
            }
        }
    }
}
