/*
 * On a click, swaps the preview image for its video: the image becomes invisible, the video
 * visible, and playback starts.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View
import android.widget.ImageView
import android.widget.VideoView

internal class StartVideoClickListener(private val imageView: ImageView, private val videoView: VideoView) : View.OnClickListener {

    override fun onClick(v: View?) {
        imageView.visibility = View.INVISIBLE
        videoView.visibility = View.VISIBLE
        videoView.start()
    }

}
