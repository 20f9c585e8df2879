/*
 * Reacts to each pager position: when the audio model reports the same page and is marked
 * autoplay, it calls requestTogglePausePlay with the file path; every other position is ignored.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Audio
import io.reactivex.functions.Consumer

class AudioAutoplayConsumer(
    private val audio: Audio,
    private val context: Context,
    private val filePath: String
) : Consumer<PositionInfo> {

    override fun accept(position: PositionInfo) {
        if (audio.isSamePage(position) && audio.isAutoplay) {
            NorlatorAudioService.requestTogglePausePlay(context, filePath)
        }
    }
}
