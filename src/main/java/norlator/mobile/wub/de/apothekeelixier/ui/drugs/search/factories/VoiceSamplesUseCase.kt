/*
 * Forwards a recorder to the voice manager and returns its stream of Sample values, unlike the
 * single recognition result in RecognitionUseCase.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.Sample
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceRecorder
import io.reactivex.Observable

class VoiceSamplesUseCase internal constructor(private val voiceManager: VoiceManager
) {

    fun listen(recorder: VoiceRecorder): Observable<Sample> =
            voiceManager.listenForSamples(recorder)
}
