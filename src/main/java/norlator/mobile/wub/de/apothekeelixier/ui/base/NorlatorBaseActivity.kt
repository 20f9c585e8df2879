package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.os.Bundle
import android.view.Window
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

/**
 * The magazine reader's activities: their pages fill the screen, so the window has no action bar
 * (requested as a window feature: the window's content is not built yet, so an activity may still
 * request its own features, as VideoActivity does), and their widgets are laid out by the screen's
 * metrics, which are read here.
 */
abstract class NorlatorBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        ScreenScaler.initialize(this, deviceType, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    }
}
