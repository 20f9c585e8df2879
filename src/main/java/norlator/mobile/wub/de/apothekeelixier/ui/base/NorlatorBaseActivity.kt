package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

/**
 * The magazine reader's activities: their pages fill the screen, so the action bar is hidden, and
 * their widgets are laid out by the screen's metrics, which are read here.
 */
abstract class NorlatorBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        ScreenScaler.initialize(this, deviceType, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    }
}
