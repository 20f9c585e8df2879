/*
 * Creates toasts through one factory instead of calling Toast.makeText directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets

import android.content.Context
import android.widget.Toast

/**
 * The toasts the issue widgets show.
 */
object ToastWidgets {
    object ToastFactory {
        /**
         * Only makes the toast; the caller shows it.
         */
        fun createToast(context: Context, message: String, duration: Int): Toast =
            Toast.makeText(context, message, duration)
    }
}
