/*
 * Shows the create-calendar-event dialog for a cart, registers the caller's onDismiss with the
 * fragment manager before showing it, and returns a Disposable that controls the dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.calendarevent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.registerOnFragmentViewDestroyed
import norlator.mobile.wub.de.apothekeelixier.commons.show
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class CalendarEventDialogLauncher(private val fragmentManager: FragmentManager) {


    fun showDialog(cartId: Long, onDismiss: (Fragment) -> Unit): Disposable {

        val dialog = CreateCalendarEventFragment.newInstance(cartId)

        fragmentManager.registerOnFragmentViewDestroyed(dialog, onDismiss)

        dialog.show(fragmentManager)

        // Disposing the returned handle dismisses the dialog, so its lifetime can follow a
        // subscription.
        return Disposables.fromRunnable {
            dialog.dismiss()
        }
    }
}
