/*
 * Passes a recorder to the voice manager and returns its recognition request as a single-value
 * stream.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceRecorder
import norlator.mobile.wub.de.apothekeelixier.modules.voice.domain.RecognitionResponses
import io.reactivex.Single

class RecognitionUseCase internal constructor(private val voiceManager: VoiceManager) {

    /**
     * The manager's result is returned as is, with no mapping, error handling or scheduling added
     * here.
     */
    fun recognize(recorder: VoiceRecorder): Single<RecognitionResponses> =
            voiceManager.sendRecognitionRequest(recorder)
}
