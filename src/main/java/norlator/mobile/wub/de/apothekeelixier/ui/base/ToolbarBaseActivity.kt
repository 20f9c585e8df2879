package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import norlator.mobile.wub.de.apothekeelixier.commons.popbackOrOnBackPressed
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawer
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.ToolbarTitleHandler
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * An activity whose layout may hold a toolbar: the toolbar becomes the action bar, in the app's
 * colour, with the navigation drawer behind its menu button, and shows the title of the screen in
 * front.
 */
abstract class ToolbarBaseActivity(@LayoutRes layoutRes: Int = 0) : BaseActivity(layoutRes) {

    @Inject
    lateinit var navigationDrawer: NavigationDrawer

    @Inject
    lateinit var pharmacyManager: PharmacyManager

    @Inject
    lateinit var toolbarTitleHandler: ToolbarTitleHandler

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)
            themer.themeToolbar(toolbar)
            navigationDrawer.attach(toolbar)
        }
    }

    /** Shows the title of the screen in the fragment container, when it names its destination. */
    fun refreshToolbar() {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainViewFragmentsContainer) as? BaseFragment
        fragment?.getNavigation()?.takeIf { it != AppNavigation.NO_NAVIGATION }?.let { toolbarTitleHandler.setTitle(it.id) }
    }

    fun showMyMedicines() {
        toolbarTitleHandler.setTitle(AppNavigation.MY_MEDICINES.id)
    }

    override fun onBackPressed() {
        // The shown fragments (e.g. the settings' page) get Back first, then the back stack.
        if (navigationDrawer.isOpen()) navigationDrawer.close() else if (!supportFragmentManager.popbackOrOnBackPressed()) super.onBackPressed()
    }

    override fun onDestroy() {
        navigationDrawer.detach()
        super.onDestroy()
    }
}
