package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import app.extras.arg
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog

/**
 * A single choice among texts, for example the kind of interval or an hour. The index chosen goes
 * to the parent fragment or the activity, whichever is a [Callback], with the request code.
 */
class RemindersDialogPicker : BaseDialogFragment() {

    private val requestCode by arg<Int>(KEY_REQUEST)
    private val title by arg<Int>(KEY_TITLE)
    private val choices by arg<Array<String>>(KEY_CHOICES)
    private val selected by arg<Int>(KEY_SELECTED)

    interface Callback {
        fun onPicked(requestCode: Int, index: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        requireActivity().styledAlertDialog().apply {
            setTitle(title)
            setSingleChoiceItems(choices, selected) { dialog, which ->
                (parentFragment as? Callback ?: activity as? Callback)?.onPicked(requestCode, which)
                dialog.dismiss()
            }
        }.create()

    companion object {
        private const val KEY_REQUEST = "KEY_REQUEST"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_CHOICES = "KEY_CHOICES"
        private const val KEY_SELECTED = "KEY_SELECTED"

        fun newInstance(requestCode: Int, @StringRes title: Int, choices: Array<String>, selected: Int): RemindersDialogPicker =
            RemindersDialogPicker().with(KEY_REQUEST to requestCode, KEY_TITLE to title, KEY_CHOICES to choices,
                KEY_SELECTED to selected)
    }
}
