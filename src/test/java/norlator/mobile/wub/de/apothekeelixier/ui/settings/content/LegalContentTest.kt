/*
 * Robolectric tests of the settings' legal and info pages and of the feedback mail. Pages are
 * opened through SettingsRun or through this class's own drawerEntry, which matches rows by the
 * drawer's name text. pages and shownHtml then walk the window's view tree to the last content web
 * view and read the HTML last passed to loadDataWithBaseURL. Started activities are caught by
 * nextStarted, which advances the main looper in small steps until the app records one, and
 * tearDown stops the server the tests start.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.content

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * "Einstellungen": the pharmacy's imprint and privacy texts from the catalogue (the cached copy
 * when offline), "Über die App" with its licences, and the feedback mail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegalContentTest {

    @After
    fun tearDown() = AppRun.stopServer()

    /**
     * The imprint HTML expected online and, from the cache, offline.
     */
    private val imprint = "<p>Modau-Apotheke<br/>Inhaber: siehe Apotheke<br/>Kundennummer 1201222</p>"

    /** The legal pages' web views, the latest last. */
    private fun pages(v: View = AppRun.current.window.decorView): List<WebView> =
        if (v is WebView && v.id == R.id.content_web_view) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { pages(v.getChildAt(it)) } else emptyList()

    /** The HTML the latest page's web view was given (Robolectric's web view renders nothing). */
    private fun shownHtml() = pages().lastOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /** Taps an entry of the drawer's own list. */
    private fun drawerEntry(text: String) {
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        val list = AppRun.view<RecyclerView>(ViewIds.material_drawer_recycler_view)!!
        // Only rows the list currently holds are searched, by the exact text of their name view.
        fun entry() = (0 until list.childCount).map(list::getChildAt)
            .firstOrNull { it.findViewById<TextView>(ViewIds.material_drawer_name)?.text?.toString() == text }
        // At most ten scrolls of half the list's height, each only while the entry is still
        // missing: if it is found after three, the other seven turns do nothing.
        repeat(10) { if (entry() == null) list.scrollBy(0, list.height / 2).also { AppRun.settle(200) } }
        (entry() ?: error("no drawer entry $text in\n" + AppRun.describe())).performClick()
    }

    private fun nextStarted(): Intent {
        // Up to 60 steps of 100 ms, six seconds of looper time; the return inside the inline
        // repeat leaves nextStarted with the first intent found.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(AppRun.app).nextStartedActivity?.let { return it }
        }
        error("nothing started in\n" + AppRun.describe())
    }

    @Test
    fun imprintShowsThePharmacysText() {
        SettingsRun.open("Impressum")
        assertEquals(AppRun.describe(), imprint, shownHtml())
    }

    @Test
    fun privacyShowsThePharmacysText() {
        SettingsRun.open("Datenschutz")
        assertEquals("<p>Modau-Apotheke verarbeitet Ihre Daten nur, um Ihre Reservierungen auszuführen.</p>", shownHtml())
    }

    @Test
    fun offlineTheCachedImprintIsShown() {
        val server = AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        drawerEntry("Impressum")
        AppRun.settle()
        assertEquals(imprint, shownHtml())

        // With the server stopped, the second visit must come from the cached copy.
        server.stop()
        drawerEntry("Impressum")
        AppRun.settle()
        // The second visit adds a page above the first rather than replacing it, and shownHtml
        // reads the latest.
        assertEquals(2, pages().size)
        assertEquals(AppRun.describe(), imprint, shownHtml())
    }

    @Test
    fun aboutShowsTheLicences() {
        SettingsRun.open("Über die App")
        AppRun.view<TextView>(ViewIds.uiAboutShowLicense)!!.performClick()
        // The licence entry starts the library's OssLicensesMenuActivity rather than a page of the
        // app.
        assertEquals(OssLicensesMenuActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun aboutCoversTheListUnderItsTitleAndBackReturnsToTheList() {
        SettingsRun.open("Meine Daten")
        drawerEntry("Über die App")
        AppRun.settle()
        assertTrue(SettingsRun.coversTheList(AppRun.view(ViewIds.uiAboutShowLicense)!!))
        assertEquals("Über die App", AppRun.title())

        // the drawer's closing animation runs on drawing, which this host does not do
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.closeDrawer(GravityCompat.START, false)
        // Two backs: the first leaves the about page, the second the "Meine Daten" page, down to
        // the settings list with its "Entwickler" entry.
        AppRun.current.onBackPressed()
        AppRun.settle(500)
        assertNull(AppRun.view(ViewIds.uiAboutShowLicense))
        // the page opened before it is shown again, under its own title
        assertEquals("Meine Daten", AppRun.title())
        AppRun.current.onBackPressed()
        AppRun.settle(500)
        assertNotNull(AppRun.describe(), AppRun.view("Entwickler"))
        assertEquals("Einstellungen", AppRun.title())
    }

    @Test
    fun feedbackStartsTheMail() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        drawerEntry("Einstellungen")
        AppRun.settle(500)
        drawerEntry("Feedback")
        // The mail is wrapped in a chooser; the SENDTO intent inside carries the feedback address
        // as its only recipient.
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("feedback@apotheke.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
