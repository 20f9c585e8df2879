/*
 * Shows the platform time picker preset to the time argument stored by newInstance, in 12-hour or
 * 24-hour style following the device setting. A choice reaches the target fragment only if that
 * fragment implements the listener.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.picker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import app.extras.arg
import app.extras.with
import org.threeten.bp.LocalTime

/**
 * Asks for a time of day. The chosen time goes to the target fragment, which listens as a
 * [TimePickerDialog.OnTimeSetListener].
 */
class TimePickerDialogFragment : DialogFragment() {

    private val time: LocalTime by arg(KEY_TIME)

    /**
     * Hour and minute are passed as they are, so 14:30 presets hour 14 and minute 30; seconds are
     * dropped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        TimePickerDialog(
            requireContext(),
            { view, hourOfDay, minute ->
                (targetFragment as? TimePickerDialog.OnTimeSetListener)?.onTimeSet(view, hourOfDay, minute)
            },
            time.hour,
            time.minute,
            DateFormat.is24HourFormat(requireContext())
        )

    companion object {
        private const val KEY_TIME = "TimePickerDialogFragment.time"

        fun newInstance(time: LocalTime) = TimePickerDialogFragment().with(KEY_TIME to time)
    }
}
