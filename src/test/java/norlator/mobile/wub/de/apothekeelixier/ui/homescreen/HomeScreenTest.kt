package norlator.mobile.wub.de.apothekeelixier.ui.homescreen

import android.preference.PreferenceManager
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.StyleUnzipper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.sun.net.httpserver.HttpServer
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeAppDialog
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import androidx.fragment.app.FragmentActivity
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardButtonWidgetView
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind

/** The home screen from the app's start: the layout downloaded at the start, the widgets and a button's target. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /** Passes each request on to the stand-in server, or, once [gone] is set, answers 410. */
    private var gone = false
    private lateinit var switch: HttpServer

    @Before
    fun setUp() {
        val target = AppRun.startServer().url()
        switch = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        switch.createContext("/") { exchange ->
            if (gone) return@createContext exchange.sendResponseHeaders(410, -1).also { exchange.close() }
            val call = URL(target + exchange.requestURI).openConnection() as HttpURLConnection
            call.requestMethod = exchange.requestMethod
            exchange.requestHeaders.forEach { (name, values) -> call.setRequestProperty(name, values.joinToString(",")) }
            val sent = exchange.requestBody.readBytes()
            if (sent.isNotEmpty()) call.apply { doOutput = true }.outputStream.use { it.write(sent) }
            val answer = (if (call.responseCode < 400) call.inputStream else call.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
            call.headerFields.filterKeys { it != null && it != "Content-length" && it != "Transfer-encoding" }.forEach { (name, values) -> exchange.responseHeaders[name] = values }
            exchange.sendResponseHeaders(call.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
            exchange.responseBody.write(answer)
            exchange.close()
        }
        switch.start()
        System.setProperty("backend.url", "http://127.0.0.1:" + switch.address.port)
        AppRun.online()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
    }

    @After
    fun tearDown() {
        switch.stop(0)
        AppRun.stopServer()
    }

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
    fun theStartAfterTheDownloadShowsTheServersLayout() {
        AppRun.launch()
        AppRun.settle()
        // the first start downloaded the server's layout as pending; the next process shows it
        AppRun.restart()
        AppRun.launch()
        AppRun.settle()
        // the server's layout: its AR scanner button, no opening hours
        val widgets = AppRun.view<ViewGroup>(ViewIds.uiHomeScreenPhoneWidgetLayout)!!
        assertNull(AppRun.describe(), AppRun.view("Öffnungszeiten"))
        assertNotNull(AppRun.describe(), widgets.findViewWithTag<StandardButtonWidgetView>(WidgetKind.AR_SCANNER))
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

    @Test
    fun aServerAnsweringGoneWhileTheAppRunsShowsTheUpgradeDialogOverTheHomeScreen() {
        AppRun.launch()
        AppRun.settle()
        assertNotNull(AppRun.describe(), AppRun.view("Öffnungszeiten"))
        // the servers no longer serve this version; the pharmacy is due for a refresh (as each process start asks)
        gone = true
        AppPreferences(AppRun.app).setShouldRefreshPharmacy(true)
        AppRun.controller.recreate()
        AppRun.settle()
        val shown = (AppRun.controller.get() as FragmentActivity).supportFragmentManager.findFragmentByTag(UpgradeAppDialog::class.java.name)
        assertNotNull(AppRun.describe(), shown)
    }
}
