package norlator.mobile.apothekeelixier.ui.commons

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import mobile.wub.de.ModauApotheke.R

/**
 * Encapsulates logic to send an implicit #Intent to open the given [url]
 * thereby giving the user a chance to use their own browser to open the [url].
 */
class BrowserOpener(private val context: Context, private val url: String) {

    fun open() {
        try {
            context.startActivity(buildIntent())
        } catch (anfe: ActivityNotFoundException) {

            // Ensures that there is always some sort of response if no
            // browser can be opened.
            Toast.makeText(context, R.string.no_browsers_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only activities whose filters accept both the browsable and the default category can receive
     * this intent.
     */
    private fun buildIntent() =
            Intent(Intent.ACTION_VIEW, buildUri())
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addCategory(Intent.CATEGORY_DEFAULT)


    private fun buildUri(): Uri {
        var uri = Uri.parse(url)
        if (uri.scheme == null) uri = Uri.parse("https://$url")
        return uri
    }
}
