/*
 * Restores navigation from an intent's "NAVIGATION_INTENT_EXTRA" string. The string is mapped to
 * an AppNavigation target through the activity, the extra is removed, and the target is passed
 * with the pharmacy to the drawer controller. After removal, hasNavigationExtra returns false for
 * the same intent.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.restore

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController

class IntentNavigationRestorer(private val navigationHelper: NavigationDrawerController, private val appCompatActivity: AppCompatActivity) {

    fun hasNavigationExtra(intent: Intent): Boolean {
        return intent.hasNonBlankExtra("NAVIGATION_INTENT_EXTRA")
    }

    fun restoreNavigation(intent: Intent, pharmacy: PharmacyDetails) {
        val stringExtra = intent.getStringExtra("NAVIGATION_INTENT_EXTRA")
        // A missing extra falls back to the home screen target.
        val navigationIntentTarget = if (stringExtra != null) {
            AppNavigation.getByNavigationByIntent(appCompatActivity, stringExtra)
        } else {
            AppNavigation.HOMESCREEN
        }
        intent.removeExtra("NAVIGATION_INTENT_EXTRA")
        navigationHelper.navigate(navigationIntentTarget, pharmacy)
    }

    fun goHome() {
        navigationHelper.showHome()
    }

    private fun Intent.hasNonBlankExtra(name: String): Boolean {
        // A missing extra, a non-string value or a blank value such as "  " all count as absent.
        return hasExtra(name) && !(getStringExtra(name) ?: "").isBlank()
    }
}
