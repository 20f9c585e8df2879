/*
 * Robolectric tests of tracking consent, checked on the hits that reach ATInternet's default
 * Tracker. setUp notes how many hits the shared tracker already holds, starts the app for pharmacy
 * 100002 and dismisses the app-lock prompt if one shows. recordedScreens then lists only the names
 * of hits sent since. The tests answer the consent prompt or use the "Datennutzung" switch, check
 * the stored opt-in through TrackingPreferences and open a page through the drawer.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.tracking

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.atinternet.tracker.ATInternet
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.tracking.preferences.TrackingPreferences
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The tracking consent of the start's message queue (the Spree-Apotheke has tracking on) and
 * "Einstellungen > Datennutzung": screens reach the tracker stand-in only once the user opted in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackingConsentTest {

    private val consent = "Dürfen wir anonym erfassen, wie die App genutzt wird, um sie zu verbessern?"

    private var hitsBefore = 0

    @Before
    fun setUp() {
        // The tracker is a single shared instance, so it may hold hits from earlier tests; only
        // later ones count.
        hitsBefore = ATInternet.getInstance().defaultTracker.sentHits.size
        AppRun.startServer()
        AppRun.choosePharmacy("100002")
        AppRun.skipOnboarding()
        AppRun.launch()
        AppRun.view("Später")?.let { AppRun.click(it) } // the app-lock prompt comes first
    }

    @After
    fun tearDown() = AppRun.stopServer()

    private fun optedIn() = TrackingPreferences(AppRun.app).isTrackingEnabled()

    /**
     * Each hit's name field, after the baseline: 3 hits before and 5 now give the names of the
     * last two.
     */
    private fun recordedScreens() =
        ATInternet.getInstance().defaultTracker.sentHits.drop(hitsBefore).map { it["name"] }

    /** Taps the drawer's own entries (the settings page lists some of the same names). */
    private fun drawerEntry(vararg path: String) {
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        val list = AppRun.view<RecyclerView>(ViewIds.material_drawer_recycler_view)!!
        fun entry(text: String) = (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> row.findViewById<TextView>(ViewIds.material_drawer_name)?.text?.toString() == text }
        // Names are tapped in order, each looked up in the list only after the previous tap has
        // settled, so "Einstellungen" then "Datennutzung" reaches the data-usage page.
        path.forEach { text ->
            repeat(10) { if (entry(text) == null) list.scrollBy(0, list.height / 2).also { AppRun.settle(200) } }
            AppRun.click(entry(text) ?: error("no drawer entry $text in\n" + AppRun.describe()))
        }
    }

    @Test
    fun consentGivenRecordsTheScreensShown() {
        assertNotNull(AppRun.describe(), AppRun.view(consent))
        AppRun.click(AppRun.view("Ja")!!)
        assertTrue(optedIn())

        drawerEntry("Impressum")
        assertTrue(recordedScreens().toString(), "Impressum" in recordedScreens())
    }

    @Test
    fun withoutConsentNoScreenIsRecorded() {
        AppRun.click(AppRun.view("Nein")!!)
        assertFalse(optedIn())

        drawerEntry("Impressum")
        // After "Nein", opening a page adds no hit at all.
        assertEquals(emptyList<Any>(), recordedScreens())
    }

    @Test
    fun dataUsageSwitchStoresTheOptIn() {
        AppRun.click(AppRun.view("Nein")!!)
        drawerEntry("Einstellungen", "Datennutzung")
        val switch = AppRun.view<SwitchCompat>(ViewIds.tracking_switch)
        assertNotNull(AppRun.describe(), switch)
        assertTrue(SettingsRun.coversTheList(switch!!))
        // Having refused at the prompt, the switch shows the refusal: enabled but off.
        assertTrue(switch.isEnabled)
        assertFalse(switch.isChecked)

        // Switching it on stores the opt-in, and the next page opened is recorded.
        AppRun.click(switch)
        assertTrue(optedIn())
        drawerEntry("Datenschutz")
        assertTrue(recordedScreens().toString(), "Datenschutz" in recordedScreens())
    }
}
