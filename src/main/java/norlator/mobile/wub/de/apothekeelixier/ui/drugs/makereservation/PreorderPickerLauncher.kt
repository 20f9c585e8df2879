/*
 * Opens date and time pickers seeded from a pickup due date, read in the device's time zone. The
 * first MakeReservationFragment in the fragment manager is set as each picker's target with
 * request code 200, so that fragment receives the chosen value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.firstOf
import norlator.mobile.wub.de.apothekeelixier.ui.picker.DatePickerDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.picker.TimePickerDialogFragment
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Date

class PreorderPickerLauncher(private val fragmentManager: FragmentManager) {
    fun showDatePicker(dueDate: Date) {
        val date = DateTimeUtils.toInstant(dueDate).atZone(ZoneId.systemDefault()).toLocalDate()
        // Today's date is passed next to the due date.
        val picker = DatePickerDialogFragment.newInstance(date, LocalDate.now())
        picker.setTargetFragment(fragmentManager.firstOf(MakeReservationFragment::class), 200)
        if (!picker.isVisible) {
            picker.show(fragmentManager, "datePickerFromPreorderNavigation")
        }
    }

    fun showTimePicker(dueDate: Date) {
        // The picker opens 30 minutes after the due time, so a due time of 14:45 opens it at
        // 15:15.
        val time = DateTimeUtils.toInstant(dueDate).plus(Duration.ofMinutes(30L)).atZone(ZoneId.systemDefault()).toLocalTime()
        val picker = TimePickerDialogFragment.newInstance(time)
        picker.setTargetFragment(fragmentManager.firstOf(MakeReservationFragment::class), 200)
        if (!picker.isVisible) {
            picker.show(fragmentManager, "timePickerFromPreorderNavigation")
        }
    }

}
