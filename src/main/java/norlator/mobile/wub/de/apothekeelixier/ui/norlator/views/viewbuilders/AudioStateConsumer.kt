/*
 * Updates a play button's image from audio state events, ignoring events for other file paths and
 * picking the pause icon while preparing or playing and the play icon while stopped or paused, in
 * the model's button color.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.widget.ImageView
import norlator.mobile.apothekeelixier.ui.commons.AudioStateEvent
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Audio
import io.reactivex.functions.Consumer

class AudioStateConsumer(
    private val filePath: String?,
    private val view: ImageView,
    private val audio: Audio,
    private val pauseBlack: Int,
    private val pauseWhite: Int,
    private val playBlack: Int,
    private val playWhite: Int
) : Consumer<AudioStateEvent> {

    override fun accept(event: AudioStateEvent) {
        // A null filePath matches only events whose path is also null.
        if (filePath != event.path) {
            return
        }

        // For example a BLACK button with PLAYING gets pauseBlack; any other state yields null and
        // leaves the image unchanged.
        val drawableResId: Int? = when (event.state) {
            NorlatorAudioService.PlaybackState.PREPARING, NorlatorAudioService.PlaybackState.PLAYING -> {
                if (audio.color == Audio.PlayBtnColor.BLACK) pauseBlack else pauseWhite
            }
            NorlatorAudioService.PlaybackState.STOPPED, NorlatorAudioService.PlaybackState.PAUSED -> {
                if (audio.color == Audio.PlayBtnColor.BLACK) playBlack else playWhite
            }
            else -> null
        }

        drawableResId?.let { view.setImageResource(it) }
    }

}
