/*
 * Asks in a styled, non-cancelable dialog whether to retry getting the location. Yes runs the
 * caller's callback and No runs the activity's back handling; both then dismiss. The returned
 * Disposable dismisses the dialog from outside, for example when a subscription is cleared.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.app.Activity
import android.content.DialogInterface
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class RetryLocationDialog(private val activity: Activity,
                          private val onPositive: (DialogInterface) -> Unit) {

    fun showRetryDialog(): Disposable {
        val dialog =
                activity.styledAlertDialog().run {
                    setTitle(R.string.failed_to_acquire_the_location)
                    setCancelable(false)
                    setMessage(R.string.would_you_like_to_try_again)
                    setNegativeButton(R.string.button_no) { dialog, _ ->
                        activity.onBackPressed()
                        dialog.dismiss()
                    }
                    setPositiveButton(R.string.button_yes) { dialog, _ ->
                        onPositive(dialog)
                        dialog.dismiss()
                    }

                }.show()
        (activity as? BaseActivity)?.themer?.applyTheme(dialog)
        return Disposables.fromAction(DialogDismisser(dialog))
    }

}
