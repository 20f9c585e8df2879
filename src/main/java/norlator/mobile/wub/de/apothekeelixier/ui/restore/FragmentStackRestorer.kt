/*
 * Decides whether the activity's current fragment stack can be kept. canRestore needs a non-empty
 * back stack and passes a check over the attached fragments, and restore then leaves the stack
 * untouched.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.restore

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.backstackIsNotEmpty
import norlator.mobile.wub.de.apothekeelixier.ui.cache.fragment.CacheFragment
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.HomeScreenFragment

class FragmentStackRestorer(private val appCompatActivity: AppCompatActivity) {

    fun canRestore(): Boolean {
        return appCompatActivity.supportFragmentManager.backstackIsNotEmpty() && containsHomeAndCacheFragment(appCompatActivity.supportFragmentManager)
    }

    private fun containsHomeAndCacheFragment(supportFragmentManager: FragmentManager): Boolean {
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            // An empty fragment list gives false. Otherwise the result is true as soon as one
            // fragment is not an instance of both HomeScreenFragment and CacheFragment at once.
            return fragments.any { !(HomeScreenFragment::class.isInstance(it) && CacheFragment::class.isInstance(it)) }
        } else {
            return false
        }
    }

    /**
     * NavigationRestorer calls this only after canRestore returned true.
     */
    fun restore() {
        // The existing fragment stack is left untouched.
    }
}
