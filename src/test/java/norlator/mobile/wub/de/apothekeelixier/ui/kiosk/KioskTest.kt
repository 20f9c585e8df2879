package norlator.mobile.wub.de.apothekeelixier.ui.kiosk

import androidx.viewpager.widget.ViewPager
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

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
        // the other issues of the catalogue wait in the drawer as new ones
        assertEquals("4", AppRun.view<android.widget.TextView>(ViewIds.text_new_issue_count)!!.text.toString())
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
}
