/*
 * Returns the voice manager's recording stream unchanged; the VoiceRecorder values it emits are
 * the inputs that RecognitionUseCase and VoiceSamplesUseCase take.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceRecorder
import io.reactivex.Observable

class RecordVoiceInputUseCase internal constructor(private val voiceManager: VoiceManager) {

    fun recordVoiceInput(): Observable<VoiceRecorder> = voiceManager.recordVoiceInput()

}
