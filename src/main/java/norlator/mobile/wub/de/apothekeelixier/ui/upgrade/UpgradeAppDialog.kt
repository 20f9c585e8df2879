/*
 * Shows a dialog the user cannot dismiss, whose only action is a button that opens the store
 * through the injected OpenStoreAction. Cancelling is turned off once the view exists, and a key
 * listener set when the dialog is built consumes the back key. Showing and dismissing are done
 * from outside, by UpgradeDialogShower.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.upgrade

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class UpgradeAppDialog : BaseDialogFragment(R.layout.dialog_upgrade_app) {

    @Inject
    lateinit var showAppInGooglePlayScreen: OpenStoreAction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // Nothing here dismisses the dialog, so it stays up after the store is opened.
        requireView().findViewById<ImageButton>(ViewIds.uiOpenGooglePlayEntry)
                .setOnClickListener { onAppUpdateClick() }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).also {
                // Attached to the Dialog itself, since back key events reach the dialog window
                // rather than the fragment's view.
                it.setOnKeyListener(BackKeyListener)
            }

    /**
     * Open the app in the Google PlayStore
     */
    private fun onAppUpdateClick() {
        showAppInGooglePlayScreen.launch()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true, consuming the event, only for the release of the back key; the press and all
     * other keys go on to default handling.
     */
    private object BackKeyListener : DialogInterface.OnKeyListener {
        // Do nothing on back button press.
        override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean =
                (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
    }

}
