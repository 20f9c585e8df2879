package norlator.mobile.wub.de.apothekeelixier.ui.homescreen

import android.preference.PreferenceManager
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.StyleUnzipper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardButtonWidgetView

/** The home screen from the app's start: the layout downloaded at the start, the widgets and a button's target. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun setUp() {
        AppRun.startServer()
        AppRun.online()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
    }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun startShowsTheHomeScreenAndKeepsTheDownloadedLayout() {
        AppRun.launch()
        AppRun.settle()
        val screen = AppRun.describe()
        // the default layout of the assets: opening hours, emergency service, buttons, offers teaser from the server
        assertNotNull(screen, AppRun.view("Öffnungszeiten"))
        assertNotNull(screen, AppRun.view("Notdienst"))
        assertNotNull(screen, AppRun.view("Aspirin 500 mg"))
        // the pharmacy's layout was fetched (HEAD for its version, GET of the zip) and unpacked as pending
        val prefs = PreferenceManager.getDefaultSharedPreferences(AppRun.app)
        assertEquals("2.0.0.1", prefs.getString("Layout-Version", null))
        val pending = File(AppRun.app.filesDir.parentFile, "").walk().first { it.name == "homescreen.json" && "1201222" in it.readText() }
        assertTrue(pending.readText().contains("augmentedRealityButton"))
    }

    @Test
    fun buttonOpensItsTarget() {
        AppRun.launch()
        AppRun.settle()
        val widgets = AppRun.view<ViewGroup>(ViewIds.uiHomeScreenPhoneWidgetLayout)!!
        val medication = (0 until widgets.childCount).map(widgets::getChildAt).filterIsInstance<StandardButtonWidgetView>().first()
        AppRun.click(medication)
        assertNotNull(AppRun.describe(), AppRun.view("Meine Medikamente"))
        assertNotNull(AppRun.describe(), AppRun.view("Medikament hinzufügen"))
    }
}
