package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalDaily
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.FancyPickerDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.NotFancyPickerDialog
import mobile.wub.de.ModauApotheke.R
import org.threeten.bp.LocalTime

/**
 * [DialogFragment] factory based on [DeviceType].
 *
 * @param deviceType type of device in which the app is running
 */
class IntervalPickerFactory(private val deviceType: DeviceType) {

    /**
     * Factory function for individual intervals.
     *
     * @param timeIntervalId one of [R.id.interval_morining] / [R.id.interval_noon] / [R.id.interval_evening] / [R.id.interval_night]
     * @param index index of the interval, used to pick its default hour
     * @param interval instance of [IntervalDaily] through which data can be obtained
     * @param takesMedicineOnThisInterval indicate the start state of the switch
     */
    fun createForInterval(
            timeIntervalId: Int,
            index: Int,
            interval: IntervalDaily?,
            takesMedicineOnThisInterval: Boolean): DialogFragment {

        // An unknown id gives -1 as the title resource.
        val startingString = when(timeIntervalId) {
            R.id.interval_noon -> R.string.part_of_day_midday
            R.id.interval_evening -> R.string.part_of_day_evening
            R.id.interval_morining -> R.string.part_of_day_morgens
            R.id.interval_night -> R.string.part_of_day_night
            else -> -1
        }

        return if (interval != null) {
            val restriction = interval.restrictionOption
            val time = interval.selectedLocalHour
            // A stored interval keeps its hour and restriction; a null dosage falls back to 1.
            val default = interval.dosage?.toFloat() ?: 1f
            createPicker(startingString, takesMedicineOnThisInterval, default, time, restriction)
        } else {
            // Default hours by index: 0 gives 08:00, 1 gives 13:00, 2 gives 18:00, any other value
            // gives 22:00.
            val time = when(index) {
                0 -> 8
                1 -> 13
                2 -> 18
                else -> 22
            }

            // New intervals start with dosage 1 and no restriction.
            createPicker(startingString, takesMedicineOnThisInterval, 1f, LocalTime.of(time, 0))
        }
    }

    private fun createPicker(
            @StringRes startingString: Int = -1,
            takesMedicineOnThisInterval: Boolean = true,
            default: Float = 1f,
            time: LocalTime? = null,
            restriction: Interval.RestrictionOption? = null): DialogFragment {
        // Only the tablet picker takes the title string; the phone picker gets no title.
        return if (deviceType.isTablet) {
            NotFancyPickerDialog.newInstance(startingString, takesMedicineOnThisInterval, default, time, restriction)
        } else {
            FancyPickerDialog.newInstance(takesMedicineOnThisInterval, default, time, restriction)
        }
    }
}
