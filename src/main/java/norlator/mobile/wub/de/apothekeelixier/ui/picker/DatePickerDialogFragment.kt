/*
 * Shows the platform date picker preset to the date argument, with days before minDate disabled.
 * Both dates travel in the fragment arguments set by newInstance. A selection is forwarded only if
 * the target fragment implements the listener; otherwise it is dropped.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.extras.arg
import app.extras.with
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Asks for a date no earlier than the given minimum. The chosen date goes to the target fragment,
 * which listens as a [DatePickerDialog.OnDateSetListener] (month zero-based, as there).
 */
class DatePickerDialogFragment : DialogFragment() {

    private val date: LocalDate by arg(KEY_DATE)
    private val minDate: LocalDate by arg(KEY_MIN_DATE)

    /**
     * ThreeTen months run from 1 to 12 and the platform picker's from 0 to 11, hence monthValue -
     * 1: March becomes 2.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DatePickerDialog(
            requireContext(),
            { view, year, month, dayOfMonth ->
                (targetFragment as? DatePickerDialog.OnDateSetListener)?.onDateSet(view, year, month, dayOfMonth)
            },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        ).apply {
            // Uses the start of that day in the device's time zone, so the minimum day itself
            // stays selectable.
            datePicker.minDate = minDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }

    companion object {
        private const val KEY_DATE = "DatePickerDialogFragment.date"
        private const val KEY_MIN_DATE = "DatePickerDialogFragment.minDate"

        fun newInstance(date: LocalDate, minDate: LocalDate) =
            DatePickerDialogFragment().with(KEY_DATE to date, KEY_MIN_DATE to minDate)
    }
}
