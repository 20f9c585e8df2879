/*
 * Builds and shows a styled alert about a pharmacy download network error whose one button runs
 * the caller's retry callback; the returned Disposable dismisses the dialog, so the caller decides
 * when it closes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import mobile.wub.de.ModauApotheke.R

class NetworkErrorDialog(
  private val activity: AppCompatActivity
) {

  fun showWithRetry(onPositive: () -> Unit): Disposable {
    val builder = activity.styledAlertDialog()
    builder.setIcon(R.mipmap.ic_launcher)
        .setMessage(R.string.pharmacy_download_network_error)
        .setTitle(R.string.pharmacy_downlaod_network_error_title)
        .setCancelable(false)
        .setPositiveButton(R.string.alert_dialog_retry, RetryClickListener(onPositive))

    val dialog = builder.create()

    dialog.show()

    // Disposing the result runs DismissAction, and a second dispose call does not run it again.
    return Disposables.fromAction(DismissAction(dialog))
  }

  private class DismissAction(private val dialog: AlertDialog) : Action {
    override fun run() {
      dialog.dismiss()
    }
  }

  private class RetryClickListener(private val onPositive: () -> Unit) : DialogInterface
    .OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
      onPositive()
    }
  }

}
