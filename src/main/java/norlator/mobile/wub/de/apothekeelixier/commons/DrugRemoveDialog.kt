/*
 * Builds and shows a confirmation alert for deleting a number of items. The title and message are
 * plural strings chosen by the item count, and the message text depends on whether reminders
 * exist. Only the delete button runs onPositive; cancel just closes the alert. The shown dialog is
 * registered with the activity's dialog registry when the context is a BaseActivity. The returned
 * Disposable dismisses it, so a caller can tie the dialog's lifetime to a subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * Dialog component for asking user to confirm deletion of items in Drugstore.
 */
class DrugRemoveDialog(
        private val context: Context,
        private val itemsCount: Int,
        private val hasReminder: Boolean,
        private val onPositive: (DialogInterface) -> Unit
) {

    private val res = context.resources

    /**
     * Show the dialog.
     *
     * @return [Disposable] instance that dismisses the dialog when disposed.
     */
    fun showDialog(): Disposable {

        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 picks the form for that quantity and inserts 3 into the text.
        val title = res.getQuantityString(
                R.plurals.drug_remove_confirmation_title, itemsCount, itemsCount)
        // When reminders exist, a separate plural resource is used.
        val message = if (hasReminder) {
            res.getQuantityString(
                    R.plurals.drug_remove_confirmation_message_with_reminders, itemsCount, itemsCount)
        } else {
            res.getQuantityString(
                    R.plurals.drug_remove_confirmation_message, itemsCount, itemsCount)
        }

        val builder = AlertDialog.Builder(context, com.karumi.dexter.R.style.Theme_AppCompat_DayNight_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel_label, null)
                .setPositiveButton(R.string.delete_label) { dialog, _ ->
                    onPositive(dialog)
                    // onPositive runs before dismiss, so it receives a dialog that is still
                    // showing.
                    dialog.dismiss()
                }

        // show() creates and displays the dialog, and the reference is kept for the registry and
        // the Disposable.
        val dialog = builder.show()
        (context as? BaseActivity)?.dialogRegistry?.register(dialog)

        return Disposables.fromAction { dialog.dismiss() }
    }
}
