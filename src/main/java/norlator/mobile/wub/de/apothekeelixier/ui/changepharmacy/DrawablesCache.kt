package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.content.Context
import android.graphics.drawable.Drawable
import java.io.IOException

/**
 * Drawables read from the app's assets by path (for example a cooperation's
 * "cooperations/42/icon_auswahl.png"), each read once. A path without an asset gives null.
 */
class DrawablesCache(private val context: Context) {

    private val drawables = HashMap<String, Drawable?>()

    fun getDrawable(path: String): Drawable? =
        drawables.getOrPut(path) {
            try {
                context.assets.open(path).use { Drawable.createFromStream(it, path) }
            } catch (e: IOException) {
                null
            }
        }
}
