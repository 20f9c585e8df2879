package norlator.mobile.wub.de.apothekeelixier.ui.kiosk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue.IssueActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * The kiosk, as the home screen's kiosk widget starts it: it syncs the stand-in's issues and opens
 * the newest in the reader, which downloads it.
 */
@RunWith(RobolectricTestRunner::class)
class KioskTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppRun.startServer()
        AppRun.skipOnboarding()
        AppRun.online()
        AppRun.launch()
    }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun kioskOpensTheNewestIssueInTheReaderOnItsFirstPage() {
        KioskActivity.start(AppRun.current)
        AppRun.settle(5000)
        assertTrue(AppRun.describe(), AppRun.current is IssueActivity)
        // the issue 2026-01 of the stand-in has two articles, the reader on the first
        val pager = AppRun.view<ViewPager>(ViewIds.pager)!!
        assertEquals(AppRun.describe(), 2, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        assertNotNull(AppRun.view("Ausgaben"))
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun onATabletTheHomeScreensMagazineButtonOpensTheKiosk() {
        // the first start downloaded the pharmacy's layout; the next start shows it, with its Norlator button
        AppRun.restart()
        AppRun.launch()
        AppRun.click(AppRun.view<ViewGroup>(ViewIds.uiHomeScreenWidgetTabletLayout)!!.findViewWithTag(WidgetKind.NORLATOR))
        AppRun.settle(5000)
        AppRun.view("Später")?.let { AppRun.click(it) }
        assertTrue(AppRun.describe(), AppRun.current is IssueActivity)
    }

    @Test
    fun theFirstPageShowsItsArticlesWidgets() {
        KioskActivity.start(AppRun.current)
        AppRun.settle(5000)
        // the first page of 01-winter: its picture over the whole page, the audio tip's button and a link
        val page = pageViews(0)
        val picture = page[0] as ImageView
        assertNotNull(picture.drawable)
        // the 1024x768 frame of the page, scaled to the screen's width
        assertEquals(picture.rootView.width, picture.width)
        assertEquals(picture.rootView.width * 3 / 4, picture.height)
        assertTrue(page[1] is ImageView && page[1].width > 0)
        assertTrue(page[2].width > 0 && page[2].hasOnClickListeners())
    }

    @Test
    fun theDrawerListsTheIssuesAndATappedOneOpensInTheReader() {
        KioskActivity.start(AppRun.current)
        AppRun.settle(5000)
        // the reader offers the app lock as it comes to the front
        AppRun.view("Später")?.let { AppRun.click(it) }
        AppRun.click(AppRun.view("Ausgaben")!!)
        frames()
        assertTrue(AppRun.view<DrawerLayout>(ViewIds.drawer_layout)!!.isDrawerOpen(GravityCompat.END))
        // the four newest issues of the catalogue, newest first
        val names = listOf("2026-01", "2025-12", "2025-11", "2025-10")
        val list = AppRun.view<ViewGroup>(ViewIds.recycler_view)!!
        assertEquals(names, (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(ViewIds.textName)!!.text.toString() })

        val reader = AppRun.current
        AppRun.click(card("2025-12"))
        AppRun.settle(5000)
        assertTrue(reader.isFinishing)
        assertTrue(AppRun.describe(), AppRun.current is IssueActivity && AppRun.current !== reader)
        assertEquals(1, AppRun.view<ViewPager>(ViewIds.pager)!!.adapter!!.count)
        // its one page: the picture and the article's text, which the web view loads from the download
        val page = pageViews(0)
        assertEquals(AppRun.describe(), 2, page.size)
        assertNotNull((page[0] as ImageView).drawable)
        val url = shadowOf(page[1] as WebView).lastLoadedUrl
        assertTrue(url, url.endsWith("/01-cold/text.html"))
        assertTrue(File(URI(url)).readText().contains("<h1>Erkältung vorbeugen</h1>"))
    }

    @Test
    fun withoutTheServerTheKioskSaysSoAndCloses() {
        server.stop()
        KioskActivity.start(AppRun.current)
        AppRun.settle()
        assertEquals("Die Ausgabe kann nicht geöffnet werden.", ShadowToast.getTextOfLatestToast())
        assertFalse(AppRun.describe(), AppRun.current is IssueActivity)
        assertTrue(AppRun.current.isFinishing)
    }

    /** The widget views of the reader's current page of article [article]. */
    private fun pageViews(article: Int): List<View> {
        val pager = AppRun.view<ViewPager>(ViewIds.pager)!!
        assertEquals(article, pager.currentItem)
        val pages = (pager.getChildAt(article) as ViewGroup).findViewById<ViewGroup>(ViewIds.verticalPager)!!
        val pageFrame = pages.getChildAt(0) as ViewGroup
        return (0 until pageFrame.childCount).map(pageFrame::getChildAt)
    }

    /** The drawer's card that shows [name]. */
    private fun card(name: String): View {
        var view: View = AppRun.view(name)!!
        while (view.id != ViewIds.itemRoot) view = view.parent as View
        return view
    }

    /**
     * Lets the window draw its frames for a second, as the screen would: a drawer slides open as it
     * is drawn (Robolectric draws nothing by itself).
     */
    private fun frames() {
        val root = AppRun.current.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(60) {
            root.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }
}
