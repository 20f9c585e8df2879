/*
 * Chooses one way to restore navigation, in priority order. A non-blank intent navigation extra
 * comes first, then a restorable fragment stack, and otherwise the home screen is shown.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.restore

import android.content.Intent
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails

class NavigationRestorer(
        private val intentNavigationRestorer: IntentNavigationRestorer,
        private val fragmentStackNavigationRestorer: FragmentStackRestorer) {
    fun restore(intent: Intent, pharmacy: PharmacyDetails) {
        when {
            // Restoring consumes the extra, so a later call with the same intent falls through to
            // the next branches.
            intentNavigationRestorer.hasNavigationExtra(intent) -> intentNavigationRestorer.restoreNavigation(intent, pharmacy)
            fragmentStackNavigationRestorer.canRestore() -> fragmentStackNavigationRestorer.restore()
            else -> intentNavigationRestorer.goHome()
        }
    }
}
