/*
 * Checks where a launcher start ends, depending on the state saved before it. Each test first
 * saves what the start reads: a chosen pharmacy, the onboarding flag, the app type or a retired
 * version. It then launches the launcher intent and checks which activity is in front once the
 * screen has settled. Every assertion passes AppRun.describe() as its message, so a failure prints
 * what the screen held.
 */
package norlator.mobile.wub.de.apothekeelixier

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchActivity
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeAppDialog
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.ProductVariant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher's start queue: where the app goes from its start. */
@RunWith(RobolectricTestRunner::class)
class StartQueueTest {

    @Before
    fun setUp() {
        // This also names the app's process after its package, so WorkManager runs its work, and
        // it must come before any launch.
        AppRun.startServer()
    }

    /**
     * Ends the activities and clears the WorkManager and file provider state, so the next test
     * starts as a fresh process.
     */
    @After
    fun tearDown() = AppRun.stopServer()

    private fun reaches(type: Class<*>) {
        // launch opens the launcher activity and follows each activity it starts until the screen
        // stays the same, so the result is where the start queue ends.
        val screen = AppRun.launch()
        assertTrue(AppRun.describe(), type.isInstance(screen))
    }

    /**
     * With no pharmacy chosen and onboarding not yet shown, the start stops at the onboarding.
     */
    @Test
    fun firstStartShowsTheOnboarding() = reaches(OnboardingActivity::class.java)

    @Test
    fun afterTheOnboardingTheMainShellShowsItsMessagesInOrder() {
        AppRun.choosePharmacy("100002")
        reaches(OnboardingActivity::class.java)
        // Skipping leads to the main shell, which offers the app lock first and shows the tracking
        // consent only after "Später".
        AppRun.click(AppRun.view("Überspringen")!!)
        assertNotNull(AppRun.describe(), AppRun.view("Schützen Sie Ihre Gesundheitsdaten mit einer App-Sperre."))
        AppRun.click(AppRun.view("Später")!!)
        assertNotNull(AppRun.describe(), AppRun.view(AppRun.app.getString(R.string.main_tracking_consent_message)))
    }

    @Test
    fun onboardingShownLeadsToTheMainShell() {
        AppRun.skipOnboarding()
        reaches(MainActivity::class.java)
    }

    @Test
    fun universalAppWithoutPharmacySearchesOne() {
        // Switches to the AVO variant before the launch, so the start queue reads it.
        AppStorage.APP_TYPE = ProductVariant.AVO
        AppRun.skipOnboarding()
        reaches(PharmacySearchActivity::class.java)
    }

    @Test
    fun universalAppWithChosenPharmacyStartsItsSplash() {
        AppStorage.APP_TYPE = ProductVariant.AVO
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        reaches(MainActivity::class.java)
    }

    @Test
    fun aRetiredAppVersionShowsTheUpgradeDialogWhoseButtonOpensTheStore() {
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        // The app's online checks need a network with internet, and Robolectric's default network
        // is offline.
        AppRun.online()
        // the stand-in answers 410 to this app version, as the servers do to a version no longer served
        System.setProperty("stub.retiredVersions", "9.2.1")
        // The finally block clears the property even when an assertion fails, so later tests get a
        // served version.
        try {
            val start = AppRun.launch() as AppCompatActivity
            // The dialog is looked up by its fragment tag, which is its class name.
            assertNotNull(AppRun.describe(), start.supportFragmentManager.findFragmentByTag(UpgradeAppDialog::class.java.name))
            AppRun.view<View>(ViewIds.uiOpenGooglePlayEntry)!!.performClick()
            assertEquals("market://details?id=" + AppRun.app.packageName, MyDrugsRun.nextStarted().dataString)
        } finally {
            System.clearProperty("stub.retiredVersions")
        }
    }
}
