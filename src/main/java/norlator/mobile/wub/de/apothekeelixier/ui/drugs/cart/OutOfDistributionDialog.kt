/*
 * Shows a non-cancelable alert built from the out-of-distribution title and message strings, with
 * one OK button that runs the caller's callback. The dialog is themed after it is shown. The
 * returned Disposable lets the caller dismiss it, for example when it clears its own
 * subscriptions.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * Show a dialog with with a "OK" option.
 *
 * Style is added to the dialog.
 */
class OutOfDistributionDialog(
    private val context: Context,
    private val themer: Themer
) {

    fun showOutOfDistributionDialog(onPositive: () -> Unit = { }): Disposable {
        val dialog = context.styledAlertDialog().apply {
            // Back presses and taps outside do not close it, so OK is the only way the user can
            // dismiss it.
            setCancelable(false)
            setTitle(R.string.drug_search_out_of_distribution_title)
            setMessage(R.string.drug_search_out_of_distribution_message)
            setPositiveButton(R.string.ok) { _, _ ->
                onPositive()
            }
        }.show()
        themer.themeDialog(dialog = dialog)
        // Disposing dismisses the dialog without calling onPositive.
        return Disposables.fromAction { dialog.dismiss() }
    }
}
