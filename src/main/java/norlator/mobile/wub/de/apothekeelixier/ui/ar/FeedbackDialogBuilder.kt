/*
 * Shows a styled two-button dialog with a title chosen by the caller; its positive button starts
 * an email to the feedback address with a fixed subject.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import android.content.Context
import androidx.annotation.StringRes
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import norlator.mobile.wub.de.apothekeelixier.utils.sendEmail
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class FeedbackDialogBuilder(private val context: Context) {

    /**
     * Both strings are looked up on each access, so they are read when the button is pressed.
     */
    private val feedbackAddress: String
        get() = context.getString(R.string.settings_feedback_address)

    private val feedbackSubject: String
        get() = context.getString(R.string.med_plan_feedback_subject)

    fun showFeedbackDialog(@StringRes titleRes: Int): Disposable {
        val alertDialog = context.styledAlertDialog().apply {
            setTitle(titleRes)
            setPositiveButton(R.string.feedback_button_title) { dialog, _ ->
                sendEmail(context, feedbackAddress, feedbackSubject)
                dialog.dismiss()
            }
            setNegativeButton(R.string.button_no) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().apply { show() }
        // Disposing the returned handle dismisses the dialog, which lets callers tie it to their
        // own lifecycle.
        return Disposables.fromAction(alertDialog::dismiss)
    }


}
