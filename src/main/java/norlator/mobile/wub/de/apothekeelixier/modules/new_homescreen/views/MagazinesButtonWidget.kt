package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.commons.loadImage

/**
 * The print magazines button: it shows the cover of the current magazine.
 */
class MagazinesButtonWidget(context: Context) : StandardButtonWidgetView(context) {

    fun setButtonImage(coverUrl: String) {
        backgroundImageView.loadImage {
            url = coverUrl
            fadeIn = true
        }
    }
}
