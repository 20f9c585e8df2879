package norlator.mobile.wub.de.apothekeelixier.ui.schedule

import android.view.View
import android.widget.TextView
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The developer page under "Einstellungen" lists the stored pharmacy locations,
 * the home screen layout and the reminders; a long press on the locations updates them from the
 * server and schedules the next update.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeveloperToolsTest {

    @After
    fun tearDown() = AppRun.stopServer()

    private fun entry(title: String): View {
        var v: View = AppRun.view(title) ?: error("no \"$title\" in\n" + AppRun.describe())
        while (!v.isClickable) v = v.parent as View
        return v
    }

    private fun body(title: String) = (AppRun.view(title)!!.parent as View).findViewById<TextView>(mobile.wub.de.ModauApotheke.R.id.uiDeveloperItemBody)!!.text.toString()

    @Test
    fun pharmacyLocationsAreUpdatedByLongPress() {
        // online, so the start caches the server's home screen layout the page reports
        AppRun.online()
        SettingsRun.open("Meine Daten")
        MyDrugsRun.tap("Entwickler")
        // the page covers the list, under its own title
        assertTrue(SettingsRun.coversTheList(AppRun.view("Home Screen")!!))
        assertEquals("Entwickler", AppRun.title())
        assertTrue(body("Home Screen"), body("Home Screen").startsWith("Version: 2.0.0.1"))
        MyDrugsRun.shows("Reminders")
        assertTrue(body("Locally stored pharmacy locations").contains("Next update in 0 days"))

        entry("Locally stored pharmacy locations").performLongClick()
        AppRun.settle()
        val locations = body("Locally stored pharmacy locations")
        assertTrue(locations, locations.contains("Count: 6\nNext update in 30 days"))
    }
}
