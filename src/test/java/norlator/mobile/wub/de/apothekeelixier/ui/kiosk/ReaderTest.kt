/*
 * Robolectric tests that drive the issue reader the kiosk opens. setUp starts the server, skips
 * onboarding, goes online, launches the app, starts the kiosk and waits until the reader shows the
 * newest issue, then keeps its article pager in pager. The tests reach widgets through pageViews,
 * which returns the children of an article's first page frame in their order, so indices such as
 * [2] or [4] follow the widget order of that page. The audio test runs NorlatorAudioService by
 * hand through runAudioService, which keeps the running service's controller in audio between
 * calls. The last test of the event bus and the parcel test use no reader.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.kiosk

import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.AudioStateEvent
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService.PlaybackState
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Popover
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Video
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue.IssueActivity
import norlator.mobile.wub.de.apothekeelixier.ui.popover.PopoverFragment
import norlator.mobile.wub.de.apothekeelixier.ui.video.VideoActivity
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.utils.bus.AudioRxBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The reader's widgets on the stand-in's newest issue 2026-01, as the kiosk opens it: 01-winter
 * with its audio tip and a link to 02-sleep, 02-sleep with a link into the app, a gallery, a video
 * and a popover.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    /**
     * Set at the end of setUp. After a recreate this view belongs to the old reader, which is why
     * the recreate test looks the pager up again.
     */
    private lateinit var pager: ViewPager

    @Before
    fun setUp() {
        // The server must run before launch, because the kiosk syncs issues from it and the reader
        // downloads the issue.
        AppRun.startServer()
        AppRun.skipOnboarding()
        AppRun.online()
        AppRun.launch()
        KioskActivity.start(AppRun.current)
        // Five seconds of settling give the sync, the download and the reader's start time to
        // finish.
        AppRun.settle(5000)
        // the reader offers the app lock as it comes to the front
        AppRun.view("Später")?.let { AppRun.click(it) }
        // Fails here, with the screen's description, if the reader did not open. Every test
        // depends on it.
        assertTrue(AppRun.describe(), AppRun.current is IssueActivity)
        pager = AppRun.view(ViewIds.pager)!!
    }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun aReaderLinkOpensItsArticleAndAnAppLinkTheMagazines() {
        // norlator://02-sleep/1
        AppRun.click(pageViews(0)[2])
        // The link's target article is the pager's item 1, so the reader turns there instead of
        // opening a new screen.
        assertEquals(1, pager.currentItem)
        // apoapp://magazines
        AppRun.click(pageViews(1)[1])
        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
        // The app link lands on the knowledge pager's tab with index 1, the one holding the
        // magazines web view.
        assertEquals(1, AppRun.view<ViewPager>(R.id.uiKnowledgePager)!!.currentItem)
        assertNotNull(AppRun.view<View>(R.id.magazinesWebView))
    }

    @Test
    fun theAudioWidgetPlaysPausesAndStopsItsTip() {
        // Every media player in the test reports a clip of 600000 ms that is ready with no delay,
        // so playback can start without a real file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600000, 0) }
        val button = pageViews(0)[1] as ImageView
        // icon compares the resource id the button's drawable was created from, so the play and
        // pause states are told apart by resource and not by pixels.
        assertEquals(R.drawable.ic_audio_play_black, icon(button))

        AppRun.click(button)
        // The click only queues a start of the service. The service runs its command only when
        // runAudioService delivers it.
        runAudioService()
        val playing = AudioRxBus.observable.blockingFirst() as AudioStateEvent
        assertEquals(PlaybackState.PLAYING, playing.state)
        assertTrue(playing.path, playing.path!!.endsWith("/01-winter/tipp.wav"))
        assertEquals(R.drawable.ic_audio_pause_black, icon(button))

        AppRun.click(button)
        runAudioService()
        // Pausing keeps the path of the clip that was playing, so the whole event equals one built
        // from the earlier path.
        assertEquals(AudioStateEvent(PlaybackState.PAUSED, playing.path), AudioRxBus.observable.blockingFirst())
        assertEquals(R.drawable.ic_audio_play_black, icon(button))

        // turning to the next article stops the tip
        pager.currentItem = 1
        AppRun.settle()
        // Turning the pager queues a stop command, which runAudioService delivers.
        runAudioService()
        assertEquals(AudioStateEvent(PlaybackState.STOPPED, playing.path), AudioRxBus.observable.blockingFirst())
        // runAudioService clears audio only when the service stopped itself and was destroyed, so
        // null here means the service is gone.
        assertTrue(audio == null)
    }

    @Test
    fun theGallerySwipesToItsNextPicture() {
        pager.currentItem = 1
        AppRun.settle()
        // The gallery is the third widget view on the second article's first page.
        val gallery = pageViews(1)[2] as ViewPager
        assertEquals(2, gallery.adapter!!.count)
        gallery.beginFakeDrag()
        // A negative drag of 80% of the gallery's width pulls the content to the left, which is
        // far enough for the pager to settle on the next picture.
        gallery.fakeDragBy(-gallery.width * 0.8f)
        gallery.endFakeDrag()
        // The pager scrolls to the item it settles on; one second gives that scroll time to end.
        AppRun.settle(1000)
        assertEquals(1, gallery.currentItem)
        assertNotNull(((gallery.getChildAt(1) as ImageView)).drawable)
    }

    @Test
    fun theVideoButtonPlaysTheClipFullScreen() {
        pager.currentItem = 1
        AppRun.settle()
        AppRun.click(pageViews(1)[3])
        assertTrue(AppRun.describe(), AppRun.current is VideoActivity)
        val path = shadowOf(AppRun.view<VideoView>(R.id.fs_video_view)!!).videoPath
        assertTrue(path, path.endsWith("/02-sleep/clip.mp4"))
    }

    @Test
    fun thePopoverShowsItsPictureUntilClosed() {
        pager.currentItem = 1
        AppRun.settle()
        // The popover widget is a group, and its first child is the button that opens it.
        AppRun.click((pageViews(1)[4] as ViewGroup).getChildAt(0))
        // The popover is the most recently added fragment of the reader.
        val popover = (AppRun.current as FragmentActivity).supportFragmentManager.fragments.last() as PopoverFragment
        assertTrue(popover.dialog!!.isShowing)
        // its picture and the close button
        val content = popover.view as ViewGroup
        assertNotNull((content.getChildAt(0) as ImageView).drawable)
        AppRun.click(content.getChildAt(1))
        // The close button removes the fragment, not only its dialog.
        assertFalse(popover.isAdded)
    }

    @Test
    fun theTableOfContentsListsEachArticleOnceAndTurnsToATappedOne() {
        // a double tap opens it
        tap(AppRun.current::dispatchTouchEvent, 100f, 100f, 0, 50, 150, 200)
        val toc = AppRun.view<ViewGroup>(R.id.toc_relative_layout)!!
        // one page thumbnail per article
        val thumbnails = (0 until toc.childCount).map(toc::getChildAt).filterIsInstance<ImageView>()
        // Each thumbnail is tagged with its NorlatorPosition. Article positions [0, 1] mean
        // exactly one thumbnail for each of the two articles.
        assertEquals(listOf(0, 1), thumbnails.map { (it.tag as NorlatorPosition).articlePosition })
        // a tap on the thumbnail below "Besser schlafen"
        val title = AppRun.view("Besser schlafen")!!
        val at = IntArray(2).also(title::getLocationInWindow)
        // A single tap, down at 0 ms and up at 50 ms, 10 px right of the title's left edge and 50
        // px below its bottom. That point lies on the thumbnail shown under the title.
        tap(title.rootView::dispatchTouchEvent, at[0] + 10f, at[1] + title.height + 50f, 0, 50)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theReaderComesBackOnTheArticleItShowedWhenRecreated() {
        pager.currentItem = 1
        AppRun.settle()
        AppRun.controller.recreate()
        // recreate replaces the activity, so AppRun.current has to be pointed at the new one
        // before any views are looked up.
        AppRun.current = AppRun.controller.get()
        // the recreated reader loads the issue again before its pager has pages
        val restored = AppRun.view<ViewPager>(ViewIds.pager)!!
        // Settles up to 15 times while the recreated pager has no adapter, then checks the
        // restored item.
        repeat(15) { if (restored.adapter == null) AppRun.settle() }
        assertEquals(1, restored.currentItem)
    }

    @Test
    fun aPagesScreenEventsReachTheListenersOfThatPage() {
        val bus = ScreenEventBus()
        // The subscriber only receives destroy-view events for article 1, page 0.
        val destroyed = bus.destroyViewEventsFor(NorlatorPosition(1, 0)).test()
        bus.emit(ScreenEventBus.ScreenEvent(ScreenEventBus.ScreenEventType.ON_DESTROY_VIEW, 1, 0))
        bus.emit(ScreenEventBus.ScreenEvent(ScreenEventBus.ScreenEventType.ON_DESTROY_VIEW, 0, 0))
        // Of the two events emitted, only the first matches that position, so exactly one value
        // arrives.
        destroyed.assertValueCount(1)
    }

    /** Touches down and up at ([x], [y]) of [target], at the times [at] (ms) from now. */
    private fun tap(target: (MotionEvent) -> Boolean, x: Float, y: Float, vararg at: Long) {
        // One time base for all events: every event gets it as its down time, plus its own offset
        // as its event time.
        val time = SystemClock.uptimeMillis()
        at.forEachIndexed { i, t ->
            target(MotionEvent.obtain(time, time + t, if (i % 2 == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP, x, y, 0))
        }
        // Lets the gesture detector's timeouts and the reaction to the tap run.
        AppRun.settle(1000)
    }

    /** The widget views of the first page of article [article]. */
    private fun pageViews(article: Int): List<View> {
        // Looks up the pager's child at the article's index. Its vertical pager holds the
        // article's pages, and child 0 is the first page frame.
        val pages = (pager.getChildAt(article) as ViewGroup).findViewById<ViewGroup>(ViewIds.verticalPager)!!
        val pageFrame = pages.getChildAt(0) as ViewGroup
        return (0 until pageFrame.childCount).map(pageFrame::getChildAt)
    }

    private fun icon(button: ImageView) = shadowOf(button.drawable).createdFromResId

    /**
     * Non-null while a service built here is running, so later commands go to the same instance
     * instead of creating a second one.
     */
    private var audio: ServiceController<NorlatorAudioService>? = null

    /**
     * Runs the audio service's started commands as Android would: the service is created for the
     * first and destroyed once it stops itself.
     */
    private fun runAudioService() {
        while (true) {
            // Drains the app's queue of started services one intent at a time, and stops when the
            // queue is empty.
            val intent = shadowOf(AppRun.app).nextStartedService ?: break
            // Intents for other services are taken off the queue and dropped.
            if (intent.component?.className != NorlatorAudioService::class.java.name) continue
            val service = audio ?: Robolectric.buildService(NorlatorAudioService::class.java, intent).create().also { audio = it }
            // Delivers the intent as a start command with flags 0 and start id 1.
            service.withIntent(intent).startCommand(0, 1)
            // Runs the work the command posted to the main looper before checking whether the
            // service stopped itself.
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(service.get()).isStoppedBySelf) {
                service.destroy()
                audio = null
            }
        }
        // Gives the screen time to react to the state the service published.
        AppRun.settle(500)
    }

    @Test
    fun aPopoverAndAVideoKeepTheirPlaceThroughAParcel() {
        val parcel = Parcel.obtain()
        // Both objects are written into one parcel, one after the other, and read back in the same
        // order after rewinding.
        Popover(path = "pop.png").apply { kind = WidgetKind.POPOVER; directoryPath = "/issue/"; position = NorlatorPosition(1, 4) }.writeToParcel(parcel, 0)
        Video(path = "clip.mp4").apply { directoryPath = "/issue/" }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val popover = Popover.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(WidgetKind.POPOVER, "/issue/", NorlatorPosition(1, 4)), listOf(popover.kind, popover.directoryPath, popover.position))
        // The full path joins the directory path and the file path: "/issue/" and "clip.mp4" give
        // "/issue/clip.mp4".
        assertEquals("/issue/clip.mp4", Video.CREATOR.createFromParcel(parcel).getFullPath())
    }
}
