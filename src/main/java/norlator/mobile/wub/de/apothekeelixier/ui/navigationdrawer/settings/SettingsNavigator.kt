package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings

import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.currentFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentAnimations
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsOption

/**
 * Replaces the content of the settings page
 */
class SettingsNavigator(private val fragmentManager: FragmentManager, private val animation:FragmentAnimations) {

    /**
     * Does nothing unless SettingsFragment is current. Pops only when the child manager holds more
     * than one fragment, so the last child stays.
     */
    fun popSettingsBackStack() {
        //  if settings is currently active we'll have to pop the child fragment manager backstack.
        if (fragmentManager.currentFragment() is SettingsFragment) {
            val settingsFragment = fragmentManager.currentFragment() as SettingsFragment
            val childFragmentManager = settingsFragment.childFragmentManager
            if (childFragmentManager.fragments.size > 1) {
                childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Shows a particular [SettingsOption] within the [SettingsFragment]
     *
     * If the settings fragment is already visible we just "suggest" the given option (selects it in the already visible fragment).
     */
    fun showSettingsOption(settingsOption: SettingsOption, showAgain: Boolean = false) {
        // if there's already a settings fragment, let's use it
        if (fragmentManager.currentFragment() is SettingsFragment) {
            // Reuses the visible fragment, so showAgain has no effect on this path.
            val fragment = fragmentManager.currentFragment() as SettingsFragment
            fragment.selectOption(settingsOption)
        } else {
            ReplaceFragmentTransaction(
                    fragmentManager = fragmentManager,
                    fragment = SettingsFragment.newInstance(settingsOption, showAgain)
            ).show(animation)
        }
    }

}
