/*
 * Builds an alert dialog from a layout with a switch, a dose picker and an hour picker, each
 * filled from the arguments set by newInstance. The dose picker displays the PickerValues as
 * strings and works on their indices, which map back to a value when OK is tapped. Only whole
 * hours can be chosen, so the returned time always has minute zero. The restriction is not
 * editable and is handed back unchanged. A subclass can override titleRes to show a title.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.extras.argOptional
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import mobile.wub.de.ModauApotheke.R
import org.threeten.bp.LocalTime

/**
 * Picks whether a drug is taken at one time of day, the dose (one of [PickerValues.values]) and
 * the hour. The choice goes to the parent fragment or the activity, whichever is a [Callback].
 */
open class FancyPickerDialog : BaseDialogFragment() {

    /**
     * Missing arguments fall back to taking the medicine with a dose of 1; time and restriction
     * may be null.
     */
    private val takesMedicine by argOptional<Boolean>(KEY_TAKES, true)
    private val dosage by argOptional<Float>(KEY_DOSAGE, 1f)
    private val time by argOptional<LocalTime?>(KEY_TIME)
    private val restriction by argOptional<Interval.RestrictionOption?>(KEY_RESTRICTION)

    /** The title above the pickers; the phone picker has none. */
    protected open val titleRes: Int = -1

    interface Callback {
        fun onIntervalPicked(takesMedicine: Boolean, dosage: Float, time: LocalTime, restriction: Interval.RestrictionOption?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_interval_picker, null)
        val values = PickerValues.getValues()
        val takes = view.findViewById<SwitchCompat>(R.id.uiPickerTakes).apply { isChecked = takesMedicine }
        val dose = view.findViewById<NumberPicker>(R.id.uiPickerDosage).apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values.map { it.toString() }.toTypedArray()
            // indexOf needs an exact float match; a dosage not in the list gives -1, which is
            // raised to 0 so the first value is preselected.
            value = values.indexOf(dosage).coerceAtLeast(0)
        }
        val hour = view.findViewById<NumberPicker>(R.id.uiPickerHour).apply {
            minValue = 0
            maxValue = 23
            // Without a time the hour starts at 8; the minutes of a given time are dropped.
            value = (time ?: LocalTime.of(8, 0)).hour
        }
        view.findViewById<TextView>(R.id.uiPickerTitle).apply {
            // -1 means no title, and the title view is hidden.
            if (titleRes != -1) setText(titleRes) else visibility = android.view.View.GONE
        }
        return requireActivity().styledAlertDialog().apply {
            setView(view)
            // The callback is looked up only when OK is tapped; if neither the parent fragment nor
            // the activity is a Callback, the choice is dropped.
            setPositiveButton(R.string.ok_label) { _, _ ->
                callback()?.onIntervalPicked(takes.isChecked, values[dose.value], LocalTime.of(hour.value, 0), restriction)
            }
            // A null listener lets Cancel just close the dialog without calling back.
            setNegativeButton(R.string.cancel_label, null)
        }.create()
    }

    /**
     * When both implement Callback, the parent fragment is used.
     */
    private fun callback(): Callback? = parentFragment as? Callback ?: activity as? Callback

    companion object {
        internal const val KEY_TAKES = "KEY_TAKES"
        internal const val KEY_DOSAGE = "KEY_DOSAGE"
        internal const val KEY_TIME = "KEY_TIME"
        internal const val KEY_RESTRICTION = "KEY_RESTRICTION"

        /**
         * Always returns the base class, whose titleRes is -1, so its dialog has no title.
         */
        fun newInstance(takesMedicineOnThisInterval: Boolean, default: Float, time: LocalTime?,
                        restriction: Interval.RestrictionOption?): FancyPickerDialog =
            FancyPickerDialog().with(KEY_TAKES to takesMedicineOnThisInterval, KEY_DOSAGE to default,
                KEY_TIME to time, KEY_RESTRICTION to restriction)
    }
}
