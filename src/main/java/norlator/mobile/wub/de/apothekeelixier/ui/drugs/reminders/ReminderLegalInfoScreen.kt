package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.content.Context
import android.widget.CheckBox
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * The legal notice shown before reminders are used: the reminder is no substitute for medical
 * advice. The checkbox tells whether it should not be shown again.
 */
class ReminderLegalInfoScreen {

    fun show(context: Context, onConfirmed: (dontShowAgain: Boolean) -> Unit): Disposable {
        val checkBox = CheckBox(context).apply { setText(R.string.reminder_legal_info_dont_show) }
        val dialog = context.styledAlertDialog().apply {
            setTitle(R.string.reminder_legal_info_title)
            setMessage(R.string.reminder_legal_info_text)
            setView(checkBox)
            setCancelable(false)
            setPositiveButton(R.string.ok_label) { _, _ -> onConfirmed(checkBox.isChecked) }
        }.show()
        return Disposables.fromAction(dialog::dismiss)
    }
}
