/*
 * Hosts pharmacy search. On creation it sets transitions and screen orientation from the device
 * type, inflates the layout and toolbar, shows onboarding if needed, and places the root
 * change-pharmacy fragment in the container. A back stack listener keeps the toolbar's Up arrow
 * and title in step with whether fragments have been pushed. Back and Up presses go to the
 * fragment manager helper first. Permission results are forwarded to the fragments. The companion
 * Launcher picks the activity class by device type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import dagger.android.support.DaggerAppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.commons.forEachFragment
import norlator.mobile.wub.de.apothekeelixier.commons.popbackOrOnBackPressed
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyRootFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.DisposableFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromLeft
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpLauncher
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pharmacy_search.toolbar
import mobile.wub.de.ModauApotheke.R

open class PharmacySearchActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var pharmacySearchHelpScreen: PharmacySearchHelpLauncher
    @Inject
    lateinit var deviceType: DeviceType
    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit var themer : Themer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is run again in onBackPressed after the default back handling.
        applyDeviceLayout()

        // Tablets are locked to landscape and phones to portrait.
        requestedOrientation = deviceOrientation()

        setContentView(R.layout.activity_pharmacy_search)
        // The synthetic toolbar reference only resolves after setContentView, so this line must
        // follow it.
        setSupportActionBar(toolbar)

        // The root fragment is never on the back stack, so a count of zero means the search root
        // is showing. In that case Up is hidden and the default title is restored.
        supportFragmentManager.addOnBackStackChangedListener {
            supportActionBar?.setDisplayHomeAsUpEnabled(isBackStackNonEmpty)
            if (!isBackStackNonEmpty) {
                title = getString(R.string.pharmacy_search_title)
            }
        }

        onboardingManager.showIfNeeded(this)

        showPharmacySearch()

        // Theming runs after the toolbar has become the support action bar.
        themer.themeToolbar(toolbar)
    }

    /**
     * Up follows the same path as the back button and returns true to mark the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pharmacy_search_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the help item is handled here; any other item goes to the default handling.
            R.id.search_help_menu -> {
                pharmacySearchHelpScreen.launch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The default back handling runs only when the helper returns false.
        if (!supportFragmentManager.popbackOrOnBackPressed()) {
            super.onBackPressed()
            applyDeviceLayout()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach the activity, so each fragment in the manager is given the same
        // result.
        supportFragmentManager.forEachFragment {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun showPharmacySearch() {
        // With addToBackStack false, the back stack listener is not triggered by this commit.
        ChangePharmacyRootFragment.newInstance().also {
            DisposableFragment.commit(ReplaceFragmentTransaction(
                    fragmentManager = supportFragmentManager,
                    fragment = it,
                    containerId = R.id.pharmacySearchContainer,
                    addToBackStack = false))
        }
    }

    /**
     * The count is read from the fragment manager on every access.
     */
    private val isBackStackNonEmpty get() = supportFragmentManager.backStackEntryCount > 0

    private fun deviceOrientation() = if (deviceType.isTablet) {
        SCREEN_ORIENTATION_LANDSCAPE
    } else {
        SCREEN_ORIENTATION_PORTRAIT
    }

    private fun applyDeviceLayout() {
        if (deviceType.isTablet) {
            slideInFromLeft()
        } else {
            slideInFromRight(true)
        }
    }

    companion object Launcher {
        /**
         * For example, a tablet starts PharmacySearchActivityL and a phone starts
         * PharmacySearchActivity.
         */
        fun launch(context: Activity, deviceType: DeviceType) = context.startActivity(
                Intent(
                        context,
                        if (deviceType.isTablet)
                            PharmacySearchActivityL::class.java
                        else PharmacySearchActivity::class.java
                )
        )
    }
}
