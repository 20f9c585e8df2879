/*
 * Turns navigation-drawer settings items into either a settings screen or a feedback email.
 * handleNavigation builds a fresh SettingsNavigator on each call, bound to the activity's support
 * fragment manager with a bottom slide. The feedback item pops the settings child back stack and
 * starts an email, while every other item is mapped to a SettingsOption, tracked if applicable and
 * shown through the navigator. showUserData bypasses the navigator and adds a user-data
 * SettingsFragment directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentAddTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.ABOUT
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.DEVELOPER
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.IMPRINT
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.PRIVACY
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.SETTINGS
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.SETTINGS_DATA_SAVE
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.SETTINGS_DATA_USAGE
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.SETTINGS_FEEDBACK
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.SETTINGS_MY_DATA
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.SETTINGS_PIN
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation.SETTINGS_RESELECT_APO
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsOption
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.sendFeedbackEmail

/**
 * Shows the Settings and isolates logic specific to the settings items in the navigation drawer.
 */
class SettingsDrawerHandler(
    private val activity: AppCompatActivity,
    private val tracking: ScreenTracker2?
) {

    /**
     * The list holds eleven items; SETTINGS_FEEDBACK is among them even though it ends in an email
     * rather than a settings page.
     */
    companion object {
        /**
         * Navigation items that can redirect to the settings screen
         */
        val settingsItems = listOf(
            SETTINGS,
            SETTINGS_DATA_SAVE,
            SETTINGS_MY_DATA,
            SETTINGS_RESELECT_APO,
            SETTINGS_DATA_USAGE,
            SETTINGS_PIN,
            IMPRINT,
            PRIVACY,
            SETTINGS_FEEDBACK,
            ABOUT,
            DEVELOPER
        )
    }

    /**
     * Handles navigation for any of [settingsItems].
     */
    fun handleNavigation(appNavigation: AppNavigation): Boolean {
        // Reselecting the pharmacy is only handled when AppStorage.isAvo() is true; otherwise the
        // method returns false before any tracking or navigation.
        if (appNavigation == SETTINGS_RESELECT_APO && !AppStorage.isAvo()) {
            return false
        }

        // The navigator keeps no state beyond the fragment manager and animation, so creating one
        // per call is enough.
        val settingsNavigator = SettingsNavigator(fragmentManager = activity.supportFragmentManager, animation = SlideBottomTransition.INSTANCE)

        when (appNavigation) {
            SETTINGS_FEEDBACK -> {
                // This only has an effect when a SettingsFragment is current and its child manager
                // holds more than one fragment; then it pops before the email starts.
                settingsNavigator.popSettingsBackStack()

                // Within this branch appNavigation is always SETTINGS_FEEDBACK, so showFeedback is
                // the only call that runs.
                when (appNavigation) {
                    SETTINGS -> tracking?.showSettings()
                    SETTINGS_DATA_USAGE -> tracking?.showUsageData()
                    IMPRINT -> tracking?.showImprint()
                    SETTINGS_MY_DATA -> tracking?.showMyData()
                    SETTINGS_DATA_SAVE -> tracking?.showBackupRestore()
                    PRIVACY -> tracking?.showPrivacy()
                    SETTINGS_FEEDBACK -> tracking?.showFeedback()
                    else -> {
                        // not tracked
                    }
                }
                // Whatever message sendFeedbackEmail hands to the callback is shown as a short
                // toast on the activity.
                sendFeedbackEmail(activity) { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                return true
            }

            else -> {
                // SETTINGS and SETTINGS_MY_DATA both open USER_DATA; any item not listed here maps
                // to null.
                val settingsOption: SettingsOption? = when (appNavigation) {
                    SETTINGS, SETTINGS_MY_DATA -> SettingsOption.USER_DATA
                    IMPRINT -> SettingsOption.IMPRINT
                    SETTINGS_DATA_SAVE -> SettingsOption.EXPORT
                    SETTINGS_RESELECT_APO -> SettingsOption.YOUR_PHARMACY
                    SETTINGS_DATA_USAGE -> SettingsOption.TRACKING
                    SETTINGS_PIN -> SettingsOption.SECURITY
                    PRIVACY -> SettingsOption.PRIVACY
                    ABOUT -> SettingsOption.ABOUT
                    DEVELOPER -> SettingsOption.DEVELOPER
                    else -> null
                }

                // A null option skips both tracking and navigation, yet the method still returns
                // true.
                settingsOption?.let {
                    // SETTINGS_RESELECT_APO, SETTINGS_PIN, ABOUT and DEVELOPER reach the else
                    // branch and are not tracked.
                    when (appNavigation) {
                        SETTINGS -> tracking?.showSettings()
                        SETTINGS_DATA_USAGE -> tracking?.showUsageData()
                        IMPRINT -> tracking?.showImprint()
                        SETTINGS_MY_DATA -> tracking?.showMyData()
                        SETTINGS_DATA_SAVE -> tracking?.showBackupRestore()
                        PRIVACY -> tracking?.showPrivacy()
                        SETTINGS_FEEDBACK -> tracking?.showFeedback()
                        else -> {
                            // not tracked
                        }
                    }
                    // If a SettingsFragment is already current, the option is selected inside it;
                    // otherwise a new SettingsFragment replaces the current screen.
                    settingsNavigator.showSettingsOption(it)
                }
            }
        }

        // Also true when no option matched, for example for an item outside settingsItems.
        return true
    }

    /**
     * Unlike showSettingsOption, this always adds a new SettingsFragment, even when one is already
     * current, and passes showAgain through to newInstance. It always returns true.
     */
    fun showUserData(showAgain: Boolean): Boolean {
        val fm = activity.supportFragmentManager
        val fragment = SettingsFragment.newInstance(SettingsOption.USER_DATA, showAgain)

        FragmentAddTransaction(
                fragmentManager = fm,
                fragment = fragment
        ).show(SlideBottomTransition.INSTANCE)
        return true
    }

}
