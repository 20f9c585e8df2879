/*
 * Turns a video widget into one of three views, chosen in getView by predicates on the widget.
 * These are an ImageButton showing a play-button picture, a preview image stacked over a hidden
 * VideoView, or a bare VideoView. All three take the frame size times ScreenScaler.ratio and the
 * frame's scaled position. In the preview variant, StartVideoClickListener and
 * VideoCompletionListener switch visibility between image and video, so the preview is shown
 * before and after playback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.VideoView
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorVideoWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.isButtonToPlayInFullScreen
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.isVideoViewWithPreview
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import java.io.File

class VideoViewBuilder : NorlatorViewBuilder<NorlatorVideoWidget> {

    override fun getView(model: NorlatorVideoWidget, parentLayout: ViewGroup): View {
        val context = parentLayout.context
        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()

        // The order of checks sets precedence: a widget matching both predicates gets the
        // full-screen play button, not the preview container.
        return when {
            model.isButtonToPlayInFullScreen() ->
                createImageButton(context, width, height, model)
            model.isVideoViewWithPreview() ->
                createVideoContainer(context, width, height, model)
            else ->
                createPlainVideoView(context, width, height, model)
        }
    }


    private fun createImageButton(
        context: Context,
        width: Int,
        height: Int,
        model: NorlatorVideoWidget
    ): ImageButton {
        val view = ImageButton(context)

        val layoutParams = RelativeLayout.LayoutParams(width, height)

        view.layoutParams = layoutParams
        view.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
        view.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

        // Picasso loads the picture from a local file, and fit() scales it to the button's bounds
        // once the view has been measured.
        Picasso.get().load(File(model.playButtonImagePath)).fit().into(view)

        return view
    }

    private fun createVideoContainer(
        context: Context,
        width: Int,
        height: Int,
        model: NorlatorVideoWidget
    ): RelativeLayout {
        val videoView = createVideoView(context, width, height, model)
        val previewImage = ImageView(context)

        val layout = RelativeLayout(context)
        layout.layoutParams = RelativeLayout.LayoutParams(width, height)
        // Only the container is placed at the frame. Its children sit at 0,0 inside it, so the
        // preview and the video overlap exactly.
        layout.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
        layout.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

        previewImage.layoutParams = RelativeLayout.LayoutParams(width, height)
        Picasso.get().load(File(model.previewImagePath)).fit().into(previewImage)

        videoView.x = 0f
        videoView.y = 0f
        // The video starts hidden, and tapping the preview reveals and starts it.
        videoView.visibility = View.INVISIBLE

        previewImage.setOnClickListener(StartVideoClickListener(previewImage, videoView))
        videoView.setOnCompletionListener(VideoCompletionListener(videoView, model, previewImage))

        // Add order matters: the video view is added last, so once visible it is drawn above the
        // preview image.
        layout.addView(previewImage)
        layout.addView(videoView)

        return layout
    }

    private fun createPlainVideoView(
        context: Context,
        width: Int,
        height: Int,
        model: NorlatorVideoWidget
    ): VideoView {

        val view: VideoView = createVideoView(context, width, height, model)

        view.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
        view.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

        return view
    }

    private fun createVideoView(
        context: Context,
        width: Int,
        height: Int,
        model: NorlatorVideoWidget
    ): VideoView {


        val view = VideoView(context)
        view.layoutParams = RelativeLayout.LayoutParams(width, height)
        // The minimum width and height repeat the frame size, so the VideoView is not measured
        // smaller than the frame.
        view.setMinimumWidth(width)
        view.setMinimumHeight(height)

        view.setVideoPath(model.path)

        // A MediaController anchored to this video view is attached only when the widget does not
        // ask for hidden controls. Otherwise playback has no on-screen controls.
        if (!model.isHideControls) {
            val mediaController = MediaController(context)
            mediaController.setAnchorView(view)
            view.setMediaController(mediaController)
        }

        return view
    }
}
