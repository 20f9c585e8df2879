/*
 * Shows a yes/no dialog about a pharmacy's own app. Yes opens the store page for the given app id,
 * and no runs the caller's callback. The returned Disposable dismisses the dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di

import android.content.Context

import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import mobile.wub.de.ModauApotheke.R

class IndividualAppDialog(
  private val context: Context,
  private val intentActions: ExternalIntents
) {

  /**
   * @param forAppId The id of the app to open
   * @param onNegative Called if the user declines the dialog
   */
  fun showIndividualAppDialog(forAppId: String, onNegative: () -> Unit): Disposable {
    val dialog = context.styledAlertDialog().apply {
      setTitle(R.string.pharmacy_has_individual_app_message)
      // The user cannot cancel the dialog with the back key or by touching outside, so it closes
      // only through one of the two buttons or through disposal.
      setCancelable(false)
      setNegativeButton(R.string.button_no, { _, _ -> onNegative() })
      setPositiveButton(R.string.button_yes, { _, _ -> intentActions.openStore(forAppId) })
    }.create()
    dialog.show()

    // Disposing the result dismisses the dialog, for example when the owner clears its
    // subscriptions on teardown.
    return Disposables.fromAction { dialog.dismiss() }
  }
}
