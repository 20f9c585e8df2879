/*
 * Each click, whichever view it comes from, forwards the stored context and file path to
 * NorlatorAudioService.requestTogglePausePlay.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.view.View
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService

class AudioClickListener(
    private val context: Context,
    private val filePath: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        NorlatorAudioService.requestTogglePausePlay(context, filePath)
    }
}
