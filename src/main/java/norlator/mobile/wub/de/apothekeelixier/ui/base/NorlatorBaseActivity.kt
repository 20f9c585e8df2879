package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.os.Bundle

/**
 * The magazine reader's activities: their pages fill the screen, so the action bar is hidden.
 */
abstract class NorlatorBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
    }
}
