/*
 * Wires video widgets to playback: full-screen buttons launch VideoActivity, and inline VideoViews
 * are started and paused by page visibility and by screen events for the widget's position. Each
 * inline video gets two subscriptions, one to visibility and one to position events. The destroy
 * listener attached to the second stops playback and disposes both. Pause bookkeeping lives in
 * pausedByLock and pausedOffPage, shared by every widget bound through one instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorVideoWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.isButtonToPlayInFullScreen
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.isVideoViewWithPreview
import norlator.mobile.wub.de.apothekeelixier.ui.video.VideoActivity
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEventType.ON_PAUSE
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEventType.ON_RESUME
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEventType.SCREEN_LOCKED
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logVerbose
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

class VideoWidgetRules(
    private val isWidgetVisibleOnPage: WidgetVisibilityChecker,
    private val listenToOnDestroyEvents: DestroyEventListener,
    private val controlEventForWidget: PositionWidgetEvents
) : NorlatorScreenWidgetRules {

    /**
     * One flag for all widgets bound through this instance; screen events set it.
     */
    private var pausedByLock = false

    /** Videos that were paused here because they left the visible page. */
    private val pausedOffPage = mutableSetOf<VideoView>()

    @SuppressLint("CheckResult")
    override fun invoke(view: View, widget: NorlatorScreenWidget) {
        if (widget is NorlatorVideoWidget) {
            when {
                widget.isButtonToPlayInFullScreen() -> {
                    view.setOnClickListener { VideoActivity.startFullscreen(view.context, widget.path) }
                }

                // Preview layout: child 0 is the preview and child 1 is the VideoView.
                widget.isVideoViewWithPreview() && view is ViewGroup -> {
                    val videoView = view.getChildAt(1) as VideoView
                    subscribeEvents(widget, videoView, view.getChildAt(0))
                }

                else -> {
                    // Any other video widget's view must itself be a VideoView.
                    subscribeEvents(widget, view as VideoView, previewView = null)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeEvents(
        widget: NorlatorVideoWidget,
        videoView: VideoView,
        previewView: View?
    ) {
        // Inside run, dispose() refers to the visibility subscription, so the destroy callback can
        // end it.
        observeVisibility(widget, videoView, previewView).run {
            controlEventForWidget(widget.position)
                .doOnSubscribe(listenToOnDestroyEvents(widget.position) { other ->
                    videoView.stopPlayback()
                    // Drops the set's reference to the stopped VideoView.
                    pausedOffPage.remove(videoView)
                    dispose()
                    // Clearing the composite disposes both the destroy listener and this
                    // position-event subscription.
                    other.clear()
                })
                .subscribe({
                    handleWidgetEvent(it, videoView)
                }, ErrorLoggingConsumer())
        }
    }

    private fun observeVisibility(
        widget: NorlatorVideoWidget,
        videoView: VideoView,
        previewView: View?
    ) = isWidgetVisibleOnPage(widget)
        .subscribe({
            when {
                // For example, a playing video whose page is scrolled away is paused and marked;
                // on return, remove returns true and it restarts even without autoplay.
                !it && videoView.isPlaying -> {
                    videoView.pause()
                    pausedOffPage.add(videoView)
                }

                // remove runs first, so the mark is consumed even for autoplay widgets; a video
                // that was never started and has no autoplay stays stopped.
                it && !videoView.isPlaying && (pausedOffPage.remove(videoView) || widget.isAutoplay) -> {
                    previewView?.visibility = View.INVISIBLE
                    videoView.visibility = View.VISIBLE
                    videoView.start()
                }
            }
        }, ErrorLoggingConsumer())

    private fun handleWidgetEvent(
        event: ScreenEventBus.ScreenEventType,
        videoView: VideoView
    ) {
        logVerbose("WidgetEvent: $event")
        when (event) {
            SCREEN_LOCKED, ON_PAUSE -> if (videoView.isPlaying) {
                pausedByLock = true
                videoView.pause()
            }

            // ON_RESUME restarts playback only after a lock or pause event stopped a playing
            // video; other events are ignored.
            ON_RESUME -> if (pausedByLock) {
                videoView.start()
                pausedByLock = false
            }

            else -> Unit
        }
    }
}
