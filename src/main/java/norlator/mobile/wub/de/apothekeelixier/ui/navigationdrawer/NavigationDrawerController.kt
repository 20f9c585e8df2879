/*
 * Routes a drawer or widget selection to the screen or external action it stands for, using the
 * current pharmacy's app configuration to decide what is enabled. navigate is the entry point: a
 * global interaction block stops everything, and otherwise each item goes to a dedicated
 * navigator, an activity start, a browser, the dialer or an email intent. Every branch yields an
 * "unsupported" flag, and a true flag ends in a toast and a false return. The tablet callback path
 * subscribes to the current user and may show a dialog. The two disposables keep only the latest
 * subscription and dialog alive.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.apothekeelixier.ui.commons.BrowserOpener
import norlator.mobile.apothekeelixier.ui.commons.hideKeyboard
import norlator.mobile.wub.de.apothekeelixier.commons.clearBackstack
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArActivity
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.HomeScreenFragment
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.KioskActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens.DrugScreenNavigator
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.emergency.EmergencyNavigator
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings.SettingsDrawerHandler
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.sendEmail
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class NavigationDrawerController(private val activity: AppCompatActivity,
                                     private val intentActions: ExternalIntents,
                                     private val deviceType: DeviceType,
                                     private val trackingManager: ScreenTracker2,
                                     private val userManager: UserManager,
                                     private val themer: Themer,
                                     private val knowledgeScreensNavigation: KnowledgeScreensNavigation,
                                     private val settingsNavigation: SettingsDrawerHandler,
                                     private val specialOffersNavigation: SpecialOffersLauncher,
                                     private val emergencyPharmacyNavigation: EmergencyNavigator,
                                     private val drugScreensNavigation: DrugScreenNavigator,
                                     private val pharmacyServicesNavigation: ServiceCatalogPresenter,
                                     private val trackedOpenPharmacyNavigation: PharmacyMapLauncher
) {

    /**
     * Replaced on each missing-callback dialog. Disposing it runs DismissDialogAction, so it holds
     * the dismissal of the dialog last shown.
     */
    private var dialogDisposable: Disposable = Disposables.empty()
    /**
     * Holds the latest user lookup from callPharmacy. It is disposed before a new lookup starts,
     * so repeated taps never leave two subscriptions running.
     */
    private var userDisposable: Disposable = Disposables.empty()

    /**
     * An item counts as blocked when the settings handler reports false for it.
     */
    private fun isBlocked(navigation: AppNavigation) = !settingsNavigation.handleNavigation(navigation)

    /**
     * Returns true when the item was handled. Returns false, without a toast, when user
     * interaction is blocked in the config. Returns false with a toast when the branch marks the
     * item unsupported.
     */
    fun navigate(navigateTo: AppNavigation, pharmacy: PharmacyDetails): Boolean {
        val callback = pharmacy.appConfig.callback
        val email = pharmacy.appConfig.email
        val shop = pharmacy.appConfig.shop

        if (pharmacy.appConfig.userInteractionBlockage.enabled) return false

        Logger.logVerbose("Navigate to $navigateTo")
        activity.hideKeyboard()

        // Each branch yields true only for "not available". Branches that act, and branches that
        // only close the activity, yield false.
        val unsupportedNavigation: Boolean = when (navigateTo) {
            AppNavigation.HOMESCREEN -> {
                if (activity !is MainActivity) MainActivity.start(activity, null, true)
                else showHomeFragment(activity)
                false
            }
            // Outside MainActivity no fallback URI is given, so the current activity just finishes
            // and the service catalog is not opened.
            AppNavigation.PHARMACY -> handleNavigation(activity is MainActivity) { !pharmacyServicesNavigation.showServiceCatalog(pharmacy.appConfig) }
            // Emergency items skip the MainActivity check and are handled the same way in any
            // activity.
            AppNavigation.EMERGENCY, AppNavigation.EMERGENCY_WIDGET -> !emergencyPharmacyNavigation.handleNavigation(navigateTo, pharmacy.appConfig)
            AppNavigation.PHARMACY_MAP -> {
                trackedOpenPharmacyNavigation.navigateToPharmacy(pharmacy)
                false
            }
            // Branches are tried top to bottom, so an item in several of the lists below goes to
            // the first match. Outside MainActivity, knowledge and drug items reopen MainActivity
            // at their own URI.
            AppNavigation.SPECIAL_OFFERS -> handleNavigation(activity is MainActivity) { !specialOffersNavigation.showSpecialOffers(pharmacy.appConfig) }
            in SettingsDrawerHandler.settingsItems -> handleNavigation(activity is MainActivity) { !settingsNavigation.handleNavigation(navigateTo) }
            in KnowledgeScreensNavigation.getKnowledgeNavigations() -> handleNavigation(activity is MainActivity, navigateTo.intentNavigationUri) { !knowledgeScreensNavigation.navigate(navigateTo, pharmacy) }
            in DrugScreenNavigator.getDrawerItems() -> handleNavigation(activity is MainActivity, navigateTo.intentNavigationUri) { !drugScreensNavigation.navigateTo(navigateTo, pharmacy) }
            AppNavigation.KIOSK -> {
                // On Avo builds the kiosk counts as unsupported and the toast is shown instead.
                // KIOSK_V2 below follows the same rule.
                if (AppStorage.isAvo()) true
                else {
                    KioskActivity.start(activity)
                    false
                }
            }
            AppNavigation.KIOSK_V2 -> {
                if (AppStorage.isAvo()) true
                else {
                    KioskActivity.start(activity, true)
                    false
                }
            }
            AppNavigation.AR_SCANNER -> {
                ArActivity.start(activity)
                false
            }
            AppNavigation.CALLBACK,
            AppNavigation.CALLBACK_DRAWER ->
                if (!callback.enabled) true
                else {
                    // On tablets the callback becomes an email request that carries the user's
                    // phone number. Tracking still runs at once, before the asynchronous user
                    // lookup finishes.
                    if (deviceType.isTablet) callPharmacy(pharmacy)
                    else intentActions.dialPhone(pharmacy.phone)
                    trackingManager.showPhoneCall()
                    false
                }
            AppNavigation.HOMEPAGE -> {
                if (!pharmacy.appConfig.homepage.enabled) true
                else {
                    trackingManager.showHomepage()
                    val homepage = pharmacy.homepage
                    BrowserOpener(activity, homepage).open()
                    false
                }
            }
            AppNavigation.MAIL -> {
                if (!email.enabled) true
                else {
                    // With email enabled, pharmacy.email must be non-null or the !! throws. The
                    // lambda runs when no email client can take the intent.
                    sendEmail(activity, pharmacy.email!!, activity.getString(R.string.contact_email)) { onNoClientAvailable() }
                    trackingManager.showEmail()
                    false
                }
            }
            AppNavigation.SHOP -> {
                if (!shop.enabled) true
                else {
                    // With the shop enabled, its URL must be set, because of the !!.
                    BrowserOpener(activity, pharmacy.appConfig.shop.url!!).open()
                    false
                }
            }
            // NO_NAVIGATION is reported as unavailable. Any item no branch names falls to else and
            // is reported as handled, even though nothing happens.
            AppNavigation.NO_NAVIGATION -> true
            else -> false
        }
        if (unsupportedNavigation) {
            Toast.makeText(activity, R.string.feature_not_available, Toast.LENGTH_LONG).show()
            Logger.logVerbose("UNSUPPORTED navigation to= $navigateTo")
            return false
        }
        return true
    }



    /**
     * Does the same as the HOMESCREEN branch but ignores the interaction block and returns
     * nothing.
     */
    fun showHome() {
        if (activity !is MainActivity) MainActivity.start(activity, null, true)
        else showHomeFragment(activity)
    }

    fun openReminders() {
        // Always starts MainActivity at the reminders URI, even from inside MainActivity.
        MainActivity.start(activity, activity.getString(AppNavigation.REMINDERS.intentNavigationUri))
    }

    /**
     * Returns the delegate's "unsupported" result inside MainActivity. Elsewhere it returns false
     * from the fallback, so leaving the activity never triggers the toast.
     */
    private fun handleNavigation(isMainActivity: Boolean, fallbackUri: Int? = null, function: () -> Boolean) =
        if (isMainActivity) function() else fallbackNavigation(fallbackUri)

    // Outside of MainActivity the current activity is closed, optionally reopening MainActivity at the given destination
    private fun fallbackNavigation(fallbackUri: Int?): Boolean {
        // The activity is finished before MainActivity is started with the destination URI, for
        // example the knowledge item's intentNavigationUri.
        activity.finish()
        if (fallbackUri != null) MainActivity.start(activity, activity.getString(fallbackUri))
        return false
    }


    /**
     * True when the settings handler reports false for SETTINGS_PIN.
     */
    fun isPinSettingsBlocked(): Boolean = this.isBlocked(AppNavigation.SETTINGS_PIN)

    private fun onNoClientAvailable() {
        Toast.makeText(activity, R.string.message_no_email_clients_found, Toast.LENGTH_SHORT).show()
    }

    private fun callPharmacy(pharmacy: PharmacyDetails) {
        userDisposable.dispose()
        // An empty or null phone number means the pharmacy cannot call back, so the dialog asks
        // the user to add one instead of sending the email.
        userDisposable = userManager.getUser().subscribe { user ->
            if (TextUtils.isEmpty(user.phone)) showMissingCallbackDialog()
            else sendContactEmail(pharmacy, user)
        }
    }

    private fun sendContactEmail(pharmacy: PharmacyDetails, user: User) {
        val subject = activity.getString(R.string.email_callback_subject)
        // A missing user name becomes an empty string, so the three format arguments are always
        // pharmacy name, phone and name, in that order.
        val text = activity.getString(R.string.email_callback_text, pharmacy.name, user.phone, user.name ?: "")
        sendEmail(activity, pharmacy.email!!, subject, text) { onNoClientAvailable() }
    }

    private fun showMissingCallbackDialog() {
        val dialogBuilder = activity.styledAlertDialog().also {
            it.setMessage(R.string.missing_callback_info_dialog)
            it.setNegativeButton(R.string.button_no, null)
            // Yes opens the user data screen through releaseUserInteractionBlock, where the
            // missing phone can be entered.
            it.setPositiveButton(R.string.button_yes) { _, _ -> releaseUserInteractionBlock() }
        }
        val dialog = dialogBuilder.show()
        // The theme is applied after show(), because the builder only returns the dialog once it
        // is shown.
        themer.applyTheme(dialog)

        // Disposing the old Disposable dismisses the previously shown dialog, so only the newest
        // one stays open.
        dialogDisposable.dispose()
        dialogDisposable = Disposables.fromAction(DismissDialogAction(dialog))
    }

    private fun showHomeFragment(activity: AppCompatActivity) {
        activity.supportFragmentManager.let {
            // Clearing the back stack and replacing without adding to it means Back from home does
            // not return to earlier drawer screens.
            it.clearBackstack()
            val fragment = HomeScreenFragment()
            ReplaceFragmentTransaction(it, fragment, addToBackStack = false).show()
        }

    }

    /**
     * Shows the settings user data screen, passing true.
     */
    fun releaseUserInteractionBlock() = settingsNavigation.showUserData(true)
}
