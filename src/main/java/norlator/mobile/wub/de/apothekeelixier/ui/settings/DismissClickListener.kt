/*
 * A dialog button listener that only dismisses its dialog. The private constructor means
 * DISMISS_LISTENER is the one shared instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.content.DialogInterface

internal class DismissClickListener private constructor() : DialogInterface.OnClickListener {
    companion object {
        val DISMISS_LISTENER = DismissClickListener()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
