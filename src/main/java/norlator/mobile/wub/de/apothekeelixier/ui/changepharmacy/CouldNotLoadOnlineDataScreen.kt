package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.content.Context
import android.widget.Toast
import mobile.wub.de.ModauApotheke.R

/**
 * Tells the user that pharmacies could not be loaded from the server.
 */
class CouldNotLoadOnlineDataScreen(private val context: Context) {
    fun show() {
        Toast.makeText(context, R.string.pharmacy_download_network_error, Toast.LENGTH_LONG).show()
    }
}
