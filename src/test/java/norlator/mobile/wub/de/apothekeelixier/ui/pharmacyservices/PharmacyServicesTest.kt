/*
 * Robolectric tests of the pharmacy's services screen and its contact actions. setUp starts the
 * server, chooses a pharmacy, skips onboarding, launches the app and opens the screen through its
 * deep link. contact clicks an item of the current activity's options menu and returns the next
 * activity started, or null if none started. The dialer test registers a dialer activity so that a
 * dial intent can resolve; the homepage, map and email tests read the started intent's action,
 * data and extras.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/** "Meine Apotheke" from the drawer: the pharmacy's service catalogue and its contact actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PharmacyServicesTest {

    @Before
    fun setUp() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        // the screen's deep link (the drawer entry "Meine Apotheke" leads to the same navigation)
        AppRun.launch(MainActivity.createIntent(AppRun.app, AppRun.app.getString(R.string.uri_host_services)))
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /**
     * Takes the menu item's id. A null result means the click started no activity.
     */
    private fun contact(item: Int): Intent? {
        shadowOf(AppRun.current).clickMenuItem(item)
        return shadowOf(AppRun.app).nextStartedActivity
    }

    @Test
    fun catalogueOfThePharmacyShown() {
        assertNotNull(AppRun.describe(), AppRun.view("Beratung"))
        assertNotNull(AppRun.describe(), AppRun.view("Medikationsanalyse\nImpfberatung"))
        assertNotNull(AppRun.describe(), AppRun.view("Blutdruckmessung\nBlutzuckermessung"))
    }

    @Test
    fun callWithoutDialerTellsSo() {
        // No activity handles ACTION_DIAL here, so nothing starts and a toast says so instead.
        assertEquals(null, contact(ViewIds.call_pharmacy))
        assertEquals(AppRun.app.getString(R.string.launch_phone_app_not_installed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun callOpensTheDialerWithThePharmacysNumber() {
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        shadowOf(AppRun.app.packageManager).apply {
            addActivityIfNotPresent(dialer)
            // The filter is for ACTION_DIAL with the default category and the tel scheme, so the
            // dial intent resolves to this activity.
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        val dial = contact(ViewIds.call_pharmacy)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:06254 12345"), dial.data)
    }

    @Test
    fun homepageLinkOpensThePharmacysSite() {
        // A second MainActivity is built with the homepage host. setup runs it through create,
        // start and resume, so the link is handled before the next line.
        Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.createIntent(AppRun.app, AppRun.app.getString(R.string.uri_host_homepage))).setup()
        val site = MyDrugsRun.nextStarted()
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals(Uri.parse("https://www.modau-apotheke.example/"), site.data)
    }

    @Test
    fun mapAndDirectionsOpenTheMapsAppAtThePharmacy() {
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        // The drawer opens without animation; half a second lets its entries lay out before they
        // are tapped.
        AppRun.settle(500)
        SettingsRun.drawerEntry("Kontakt")
        // The first entry opens the contact group. The map entry is tapped without settling
        // afterwards, and its intent is read next.
        SettingsRun.drawerEntry("Karte und Anfahrt", settle = false)
        val map = MyDrugsRun.nextStarted()
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("com.google.android.apps.maps", map.`package`)
        assertEquals(Uri.parse("geo:49.7712,8.7213?q=49.7712,8.7213&mode=d (Modau-Apotheke)"), map.data)
    }

    @Test
    fun emailGoesToThePharmacysAddress() {
        // Email starts a chooser. The mail itself is the intent it wraps in EXTRA_INTENT.
        val chooser = contact(ViewIds.email_pharmacy)!!
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("info@modau-apotheke.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
