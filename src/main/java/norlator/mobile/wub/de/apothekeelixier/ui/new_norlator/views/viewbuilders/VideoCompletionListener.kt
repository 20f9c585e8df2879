/*
 * When playback ends, hides the video view and shows the preview image again, but only if the
 * widget has a non-blank preview path. Otherwise the area stays empty.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorVideoWidget

internal class VideoCompletionListener(
    private val videoView: VideoView,
    private val model: NorlatorVideoWidget,
    private val imageView: ImageView
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        videoView.visibility = View.INVISIBLE
        if (model.previewImagePath.isNotBlank()) {
            imageView.visibility = View.VISIBLE
        }
    }
}
