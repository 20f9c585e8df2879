/*
 * Converts one reminder's stored interval list into a newer interval layout, or marks the reminder
 * as too complex to keep. The constructor decodes the stored string at once, and convertIntervals
 * must run before encodeIntervals, which returns null until a conversion has succeeded.
 * convertIntervals sets at most one of isComplex and isConverted. Equality and hashing use only
 * the reminder id and the raw stored string, so the conversion state is ignored.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalDaily
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalFromTo
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalHourly
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalManual

class ReminderConverter(val reminderId: Long, private val data: String) {

    /**
     * Returns true if the [item] is a drug item whose drug has the package unit "Stück".
     */
    companion object ReminderConverterCompanion {
        /**
         * Returns false for a null item, for a non-drug item, and for a drug item whose drug or
         * packageUnit is null.
         */
        fun isStueckDrugItem(item: Item?) = item?.let { it.itemType == Item.ItemType.DRUG && it.drug?.packageUnit == "Stück" } ?: false
    }

    private val persister = GsonPersisterIntervalList

    /**
     * Decoded once in init; the !! makes construction throw when decoding yields null, which
     * aborts the caller's transaction.
     */
    private val originalIntervals: MutableList<Interval>

    // stays null unless the intervals were converted
    private var intervals: List<Interval>? = null

    var isComplex: Boolean = false
        private set

    var isConverted: Boolean = false
        private set

    init {
        originalIntervals = persister.singleton.decodeIntervalsFromString(data)!!.toMutableList()
    }

    private fun convertDailyIntervals() {
        // For example, 5 daily times mark the reminder complex, while 3 are sorted by
        // selectedLocalHour and kept.
        if (originalIntervals.size > 4) {
            isComplex = true
        } else {
            // map returns the same IntervalDaily objects it receives, so the objects in intervals
            // are also the ones in originalIntervals.
            intervals = originalIntervals.filterIsInstance<IntervalDaily>().sortedBy { it.selectedLocalHour }.map { daily ->
                daily.clearNotSuportedDosage()
                daily
            }
            isConverted = true
        }
    }

    private fun convertHourlyIntervals() {
        // from [IntervalHourly] to [IntervalFromTo]
        // supports only a single time interval
        if (originalIntervals.size != 1) {
            // An empty interval list also reaches this branch, because all {} is true for an empty
            // list, so a reminder with no intervals is marked complex and later deleted.
            isComplex = true
        } else {
            isConverted = true

            val interval = originalIntervals.filterIsInstance<IntervalHourly>().map { hourly ->
                val i = when (hourly.option) {
                    IntervalHourly.Option.FROM_6_TO_20 -> IntervalFromTo().apply {
                        withDosage(hourly)
                        hours(6, 20)
                    }
                    IntervalHourly.Option.FROM_6_TO_22 -> IntervalFromTo().apply {
                        withDosage(hourly)
                        hours(6, 22)
                    }
                    IntervalHourly.Option.FROM_8_TO_20 -> IntervalFromTo().apply {
                        withDosage(hourly)
                        hours(8, 20)
                    }
                    IntervalHourly.Option.FROM_8_TO_22 -> IntervalFromTo().apply {
                        withDosage(hourly)
                        hours(8, 22)
                    }
                }
                // Whatever fillHours returns becomes the element of the new list.
                i.fillHours()
            }

            intervals = interval
        }
    }

    fun convertIntervals() {
        // any [IntervalManual] makes the reminder too complex to convert
        if (originalIntervals.any { it is IntervalManual }) {
            isComplex = true
        } else {
            // The hourly check comes first, so an empty list takes the hourly path; a list mixing
            // hourly and daily intervals matches neither branch, and both flags stay false.
            if (originalIntervals.all { it is IntervalHourly }) {
                convertHourlyIntervals()
            } else if (originalIntervals.all { it is IntervalDaily }) {
                convertDailyIntervals()
            }
        }
    }

    fun encodeIntervals(): String? {
        // Returns null both for complex reminders and for reminders that were never converted.
        return intervals?.let { persister.singleton.encodeIntervalsToString(it) }
    }

    /**
     * Two converters are equal when their reminderId and stored data match, whatever their
     * conversion flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReminderConverter) return false

        if (reminderId != other.reminderId) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reminderId.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReminderConverter(id=$reminderId, data=$data)"
    }
}
