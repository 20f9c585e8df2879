/*
 * Builds the on-screen widget for a Video model: a fullscreen launcher button, a bare VideoView,
 * or a RelativeLayout holding a clickable preview image over a hidden VideoView. Size and position
 * come from the model's frame scaled through ScreenScaler. For the inline cases, two Rx
 * subscriptions held in one CompositeDisposable then drive playback. Pager position changes pause
 * the video or resume or autoplay it. Screen events matching the model's position pause it on
 * pause or lock, restart it on resume, and stop it and dispose everything on view destruction. The
 * fullscreen branch returns before either subscription is made.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.VideoView

import com.squareup.picasso.Picasso

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Video
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.video.VideoActivity
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

import io.reactivex.disposables.CompositeDisposable

import java.io.File

class VideoViewBuilder(
    private val navigationController: PagerPositionTracker,
    private val widgetController: ScreenEventBus
) :
    PharmacyItemViewCreator<Video>() {

    /**
     * Joins directoryPath and path into a File and passes its absolute path to VideoActivity for
     * fullscreen playback.
     */
    private fun openVideoActivity(context: Context, video: Video) {
        VideoActivity.startFullscreen(context, File(video.directoryPath, video.path).absolutePath)
    }

    override fun createView(
        model: Video,
        parentLayout: ViewGroup,
        ctx: Context,
        details: PharmacyDetails?
    ): View {
        // Collects both subscriptions below so ON_DESTROY_VIEW can release them together; no other
        // code here disposes them.
        val disposables = CompositeDisposable()
        // Frame size is scaled by ScreenScaler.getRatio() and truncated to whole pixels.
        val width = (model.frame.width() * ScreenScaler.getRatio()).toInt()
        val height = (model.frame.height() * ScreenScaler.getRatio()).toInt()
        val previewImage = ImageView(ctx)
        val videoView = VideoView(ctx)
        val layout = RelativeLayout(ctx)
        // Starts as the wrapping layout and is replaced by playButton or the bare videoView
        // depending on the branch taken.
        var view: View = layout
        val playButton = ImageButton(ctx)

        // A fullscreen model with a null playButtonImagePath falls through to inline playback
        // instead of getting a launcher button.
        if (model.isFullscreen && model.playButtonImagePath != null) {
            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    width, height
                )
            playButton.layoutParams = layoutParams
            playButton.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
            playButton.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

            // The path is plain string concatenation, so directoryPath must already end with a
            // separator for the file to resolve, and the !! makes a null directoryPath throw.
            Picasso.get()
                .load(File("${model.directoryPath!!}${model.playButtonImagePath!!}"))
                .run {
                    fit()
                    into(playButton)
                }

            playButton.setOnClickListener {
                openVideoActivity(ctx, model)
            }
            view = playButton
            return view
        }

        videoView.layoutParams = RelativeLayout.LayoutParams(width, height)
        videoView.minimumWidth = width
        videoView.minimumHeight = height

        videoView.setVideoPath(model.getFullPath())
        if (!model.isHideControls) {
            val mediaController = MediaController(ctx)

            mediaController.setAnchorView(videoView)

            videoView.setMediaController(mediaController)
        }

        // With a preview, the layout carries the frame offset and the videoView sits at the
        // layout's origin, hidden until the preview is tapped; without a preview, the videoView
        // itself carries the offset.
        if (model.previewImagePath != null) {
            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    width, height
                )
            layout.layoutParams = layoutParams
            layout.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
            layout.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

            previewImage.layoutParams = RelativeLayout.LayoutParams(width, height)

            Picasso.get()
                .load(File("${model.directoryPath!!}${model.previewImagePath!!}"))
                .run {
                    fit()
                    into(previewImage)
                }

            videoView.x = 0f
            videoView.y = 0f
            videoView.visibility = View.INVISIBLE
            previewImage.setOnClickListener {
                previewImage.visibility = View.INVISIBLE
                videoView.visibility = View.VISIBLE
                videoView.start()
            }
            layout.addView(previewImage)
            // Added after previewImage, so the videoView is drawn above it once made visible.
            layout.addView(videoView)
        } else {
            videoView.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
            videoView.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()
            view = videoView
        }

        // After playback ends the video hides, and the preview, if there is one, reappears so it
        // can be tapped again.
        videoView.setOnCompletionListener {
            videoView.visibility = View.INVISIBLE
            if (model.previewImagePath != null) {
                previewImage.visibility = View.VISIBLE
            }
        }

        // Records that leaving the page, not the user, paused playback, so that returning to the
        // page resumes it.
        var pausedByPosition = false
        disposables.add(
            navigationController.observePositions()
                .subscribe {
                    if (!model.isSamePage(it)) {
                        if (videoView.isPlaying) {
                            videoView.pause()
                            pausedByPosition = true
                        }
                    } else {
                        // When the page becomes current and nothing is playing, autoplay always
                        // starts the video; otherwise the video resumes only if this handler
                        // paused it. For example, a non-autoplay video the user paused stays
                        // paused on return.
                        if (model.isSamePage(it) && model.isAutoplay && !videoView.isPlaying) {
                            previewImage.visibility = View.INVISIBLE
                            videoView.visibility = View.VISIBLE
                            videoView.start()
                        } else if (model.isSamePage(it) && !videoView.isPlaying && pausedByPosition) {
                            previewImage.visibility = View.INVISIBLE
                            videoView.visibility = View.VISIBLE
                            videoView.start()
                        }
                        // Cleared on every arrival on this page, so a flag left over from an
                        // earlier visit cannot trigger a later resume.
                        pausedByPosition = false
                    }
                }
        )

        // Kept apart from pausedByPosition so that a pause caused by the screen is undone only by
        // ON_RESUME.
        var pausedByScreen = false
        // Only events whose position equals the model's position reach this widget.
        val allEvents =
            widgetController.allEvents()
                .filter { widgetEvent ->
                    widgetEvent.position == model.position
                }
        disposables.add(
            allEvents.ioMain().subscribe { event ->
                Logger.logVerbose("WidgetEvent: ${event.state}")
                when (event.state) {
                    ScreenEventBus.ScreenEventType.ON_PAUSE, ScreenEventBus.ScreenEventType.SCREEN_LOCKED -> {
                        if (videoView.isPlaying) {
                            pausedByScreen = true
                            videoView.pause()
                        }
                    }
                    ScreenEventBus.ScreenEventType.ON_RESUME -> {
                        if (pausedByScreen) {
                            videoView.start()
                            pausedByScreen = false
                        }
                    }
                    // Stops playback and disposes both subscriptions, this one included, so the
                    // widget receives no further events.
                    ScreenEventBus.ScreenEventType.ON_DESTROY_VIEW -> {
                        videoView.stopPlayback()
                        disposables.dispose()
                    }
                    else -> {}
                }
            }
        )

        // This is the layout when a preview exists, otherwise the bare videoView.
        return view
    }
}
