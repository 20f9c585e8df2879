/*
 * Reuses the FancyPickerDialog choice screen and only swaps its title. newInstance stores the
 * title resource next to the other picker arguments, and titleRes reads it back from the arguments
 * each time it is asked.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers

import androidx.annotation.StringRes
import app.extras.argOptional
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import org.threeten.bp.LocalTime

/**
 * The tablet picker: the same choices as [FancyPickerDialog], under the name of the time of day.
 */
class NotFancyPickerDialog : FancyPickerDialog() {

    /**
     * Reads KEY_TITLE from the arguments, with -1 passed as the optional argument's default.
     */
    private val title by argOptional<Int>(KEY_TITLE, -1)

    override val titleRes: Int
        get() = title

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"

        fun newInstance(@StringRes title: Int, takesMedicineOnThisInterval: Boolean, default: Float, time: LocalTime?,
                        restriction: Interval.RestrictionOption?): NotFancyPickerDialog =
            NotFancyPickerDialog().with(KEY_TITLE to title, KEY_TAKES to takesMedicineOnThisInterval,
                KEY_DOSAGE to default, KEY_TIME to time, KEY_RESTRICTION to restriction)
    }
}
