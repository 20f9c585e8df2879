/*
 * Asks the user whether to load the previous cart; Yes runs the showPrevious callback passed in at
 * construction, and No only dismisses. The dialog is created, themed only when the context is a
 * BaseActivity with a themer, and then shown, so the theme is applied before it appears. Disposing
 * the returned Disposable dismisses it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * Show a dialog with a "Yes" and a "No" option.
 *
 * Style is added to the dialog.
 */
class PreviousCartDialog(
    private val context: Context,
    private val showPrevious: () -> Unit
) {

    fun showLoadPreviousCartDialog(): Disposable {
        val dialog = context.styledAlertDialog().apply {
            setMessage(context.getString(R.string.preorder_load_previous_cart))
            // No runs no callback; it only closes the dialog.
            setNegativeButton(R.string.button_no) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.button_yes) { _, _ ->
                showPrevious()
            }
        }.create()
        (context as? BaseActivity)?.themer?.themeDialog(dialog = dialog)
        // In any context other than a BaseActivity, the dialog is shown without theming.
        dialog.show()
        return Disposables.fromAction { dialog.dismiss() }
    }
}
