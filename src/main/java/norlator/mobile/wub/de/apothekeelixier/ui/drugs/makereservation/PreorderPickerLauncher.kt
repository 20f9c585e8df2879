package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.firstOf
import norlator.mobile.wub.de.apothekeelixier.ui.picker.DatePickerDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.picker.TimePickerDialogFragment
import j.c.a.c
import j.c.a.e_2
import j.c.a.g_2
import j.c.a.r
import java.util.Date

class PreorderPickerLauncher(private val fragmentManager: FragmentManager) {
    fun showDatePicker(dueDate: Date) {
        val date = c.b(dueDate).a(r.i()).j()
        val picker = DatePickerDialogFragment.newInstance(date, g_2.O())
        // Both pickers use request code 200 and report to the first MakeReservationFragment found.
        picker.setTargetFragment(fragmentManager.firstOf(MakeReservationFragment::class), 200)
        if (!picker.isVisible) {
            // The tags differ, so the date and time pickers can be found separately in the
            // fragment manager.
            picker.show(fragmentManager, "datePickerFromPreorderNavigation")
        }
    }

    fun showTimePicker(dueDate: Date) {
        val time = c.b(dueDate).plus(e_2.i(30L)).a(r.i()).l()
        val picker = TimePickerDialogFragment.newInstance(time)
        picker.setTargetFragment(fragmentManager.firstOf(MakeReservationFragment::class), 200)
        if (!picker.isVisible) {
            picker.show(fragmentManager, "timePickerFromPreorderNavigation")
        }
    }

}
