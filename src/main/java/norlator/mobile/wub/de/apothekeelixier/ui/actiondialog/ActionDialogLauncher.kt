/*
 * Opens ActionDialogFragment over an activity for a few fixed animation types and returns a
 * Disposable whose disposal dismisses the dialog. Every public method goes through showDialog,
 * which registers a dismiss callback with the activity's fragment manager only when the caller
 * passed one. On phones the basket dialog is skipped entirely.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.actiondialog

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import norlator.mobile.wub.de.apothekeelixier.commons.registerOnFragmentViewDestroyed
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogFragment.AnimationType
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class ActionDialogLauncher(private val activity: AppCompatActivity,
                           private val deviceType: DeviceType
) {

    private fun showDialog(
        animationType: AnimationType,
        @StringRes message: Int,
        onDismiss: (Fragment?) -> Unit = DISMISS_CALLBACK
    ): Disposable {

        val dialog = ActionDialogFragment.show(animationType, message)

        // Lambdas compare by reference, so only a callback other than the DISMISS_CALLBACK default
        // object gets registered; showLockDialog and showTickDialog therefore register nothing.
        activity.supportFragmentManager
            .takeIf { onDismiss != DISMISS_CALLBACK }
            ?.registerOnFragmentViewDestroyed(dialog, onDismiss)

        // The class name is the tag, so every dialog from this launcher shares one tag.
        dialog.show(activity.supportFragmentManager, ActionDialogFragment::class.java.name)
        return Disposables.fromAction {
            dialog.dismiss()
        }
    }

    fun showBasketDialog(
        @StringRes message: Int,
        onDismiss: (Fragment?) -> Unit
    ): Disposable {
        // On a phone no dialog appears: the callback runs at once with null instead of a fragment,
        // and an already disposed Disposable is returned.
        if (deviceType.isPhone) {
            onDismiss(null)
            return Disposables.disposed()
        }
        return showDialog(
            AnimationType.BASKET,
            message,
            onDismiss
        )
    }

    fun showBellDialog(
        @StringRes message: Int,
        onDismiss: (Fragment?) -> Unit
    ) = showDialog(
        AnimationType.BELL,
        message,
        onDismiss
    )

    fun showLockDialog(
        @StringRes message: Int,
    ) = showDialog(
        AnimationType.LOCK,
        message
    )

    fun showTickDialog() = showDialog(AnimationType.TICK, R.string.settings_user_data_saved_toast)

    companion object {
        // Marker callback: when passed, no dismiss listener is registered
        private val DISMISS_CALLBACK: (Fragment?) -> Unit = { }
    }
}
