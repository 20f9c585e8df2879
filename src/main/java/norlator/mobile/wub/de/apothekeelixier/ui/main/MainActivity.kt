/*
 * The app shell owns MainViewModel. The first pharmacy details it delivers trigger
 * navigationRestorer with the current intent. Later details only refresh the cached pharmacy. A
 * new intent is restored at once when the pharmacy is known; otherwise it is kept as the
 * activity's intent for that first restore. The view model's dialog events appear as at most one
 * AlertDialog at a time. Each button reports back to the view model, which emits the next event.
 * Fragments use the toolbar helpers to add and remove views.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingActivity
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.ToolbarBaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.ToolbarTitleHandler
import norlator.mobile.wub.de.apothekeelixier.ui.restore.NavigationRestorer
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.MigrationDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.sendNoReservationsEmail
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * The main shell: toolbar and navigation drawer around the screen container. It opens the screen
 * its intent names (or the last one, or the home screen) once the pharmacy is loaded, then shows
 * the main screen's messages one after another.
 */
class MainActivity : ToolbarBaseActivity(R.layout.activity_main) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationHelper: NavigationDrawerController

    @Inject
    lateinit var navigationRestorer: NavigationRestorer

    private lateinit var viewModel: MainViewModel

    private var pharmacy: PharmacyDetails? = null

    private var messageDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        viewModel.getPharmacyDetailsLiveData().observe(this, Observer { details ->
            val first = pharmacy == null
            pharmacy = details
            if (first) navigationRestorer.restore(intent, details)
        })
        viewModel.getDialogLiveData().observe(this, Observer { showMessage(it) })
        viewModel.initialize()
        MigrationDialogFragment.showIfNeeded(supportFragmentManager, mAppPreferences)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the intent matters when no pharmacy has arrived yet: the first details then
        // restore this intent, not the one the activity was started with.
        setIntent(intent)
        // Without pharmacy details nothing is restored now; the first details will do it.
        pharmacy?.let { navigationRestorer.restore(intent, it) }
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity goes so its window does not leak.
        messageDialog?.dismiss()
        super.onDestroy()
    }

    fun getToolbarHandler(): ToolbarTitleHandler = toolbarTitleHandler

    fun addToolbarView(view: View) {
        // If the handler has no container, the view is not added.
        toolbarTitleHandler.getToolbarViewContainer()?.addView(view)
    }

    fun removeToolbarView(view: View) {
        toolbarTitleHandler.getToolbarViewContainer()?.removeView(view)
    }

    /** Each message leads to the next through the view model once it is answered. */
    private fun showMessage(event: HomeScreenEvent) {
        // The previous dialog is closed before the next event is handled, so two messages never
        // overlap.
        messageDialog?.dismiss()
        messageDialog = when (event) {
            // Dismissed starts the onboarding and leaves no dialog.
            HomeScreenEvent.Dismissed -> {
                OnboardingActivity.start(this)
                null
            }
            // Both buttons complete the security prompt; the setup button also opens the PIN
            // settings if pharmacy details are known.
            HomeScreenEvent.NoData -> messageBuilder(R.string.main_security_prompt_message)
                .setPositiveButton(R.string.main_security_prompt_setup) { _, _ ->
                    viewModel.onSecurityPromptCompleted()
                    pharmacy?.let { navigationHelper.navigate(AppNavigation.SETTINGS_PIN, it) }
                }
                .setNegativeButton(R.string.main_security_prompt_later) { _, _ -> viewModel.onSecurityPromptCompleted() }
                .show()
            // Yes enables tracking through the view model and continues; no skips the dialog.
            HomeScreenEvent.Reset -> messageBuilder(R.string.main_tracking_consent_message)
                .setPositiveButton(R.string.button_yes) { _, _ -> viewModel.enableTrackingAndContinue(this) }
                .setNegativeButton(R.string.button_no) { _, _ -> viewModel.onDialogSkipped() }
                .show()
            is HomeScreenEvent.RemindersUpdated -> messageBuilder(getString(R.string.main_reminders_updated_message, event.deleted, event.updated))
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.onHintAcknowledged() }
                .show()
            is HomeScreenEvent.PharmacyHasNoSubscription -> messageBuilder(getString(R.string.main_no_subscription_message, event.phone))
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.onDialogNextRequested() }
                .show()
            is HomeScreenEvent.NoReservationsAvailable -> messageBuilder(R.string.main_no_reservations_message)
                .setPositiveButton(R.string.ok) { _, _ -> closeNoReservations() }
                .setNeutralButton(R.string.contact_email) { _, _ ->
                    sendNoReservationsEmail(this, event.email) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                    // The email is offered first; the dialog is then closed the same way as with
                    // OK.
                    closeNoReservations()
                }
                .show()
            is HomeScreenEvent.PharmacyMessage -> messageBuilder(event.message)
                .setTitle(R.string.main_pharmacy_message_title)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.onDialogClosed() }
                .show()
            // Closed only dismisses the current dialog.
            HomeScreenEvent.Closed -> null
        }
        // Themes the new dialog; for events without a dialog it receives null.
        themer.applyTheme(messageDialog)
    }

    private fun closeNoReservations() {
        // The preference is set before the view model moves on to the next message.
        mAppPreferences.setShouldShowNoReservationsFragment(true)
        viewModel.onDialogClosed()
    }

    private fun messageBuilder(message: Int) = messageBuilder(getString(message))

    /**
     * Not cancelable, so the dialog ends only through its buttons, which are what advance the
     * messages.
     */
    private fun messageBuilder(message: String) = AlertDialog.Builder(this).setMessage(message).setCancelable(false)

    companion object {
        private const val NAVIGATION_INTENT_EXTRA = "NAVIGATION_INTENT_EXTRA"

        /**
         * Opens the main shell at the destination whose uri host string is given (none: the last
         * screen or home); with clearTop an open main shell is brought back with this intent.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, intentNavigationUri: String?, clearTop: Boolean = false): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra(NAVIGATION_INTENT_EXTRA, intentNavigationUri)
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing main shell and
                // delivers this intent to its onNewIntent instead of creating a new one.
                if (clearTop) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, intentNavigationUri: String?, clearTop: Boolean = false) {
            context.startActivity(createIntent(context, intentNavigationUri, clearTop))
        }

        // The callers name the same start in their own words:
        @JvmStatic
        fun createStartIntent(context: Context, intentNavigationUri: String?, clearTop: Boolean) =
            createIntent(context, intentNavigationUri, clearTop)

        @JvmStatic
        @JvmOverloads
        fun startWithNavigation(context: Context, intentNavigationUri: String?, clearTop: Boolean = false) =
            start(context, intentNavigationUri, clearTop)

        @JvmStatic
        @JvmOverloads
        fun startWithNavigationUri(context: Context, intentNavigationUri: String?, clearTop: Boolean = false) =
            start(context, intentNavigationUri, clearTop)

        // These two always start without clearTop.
        @JvmStatic
        fun navigateToContent(context: Context, intentNavigationUri: String?) = start(context, intentNavigationUri)

        @JvmStatic
        fun launch(context: Context, intentNavigationUri: String?) = start(context, intentNavigationUri)
    }
}
