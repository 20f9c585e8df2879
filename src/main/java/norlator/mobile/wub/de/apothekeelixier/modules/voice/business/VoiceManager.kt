/*
 * Contract for voice input: a stream of the active recorder while it records, a stream of its
 * samples, and a recognition request built from that recorder.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.voice.business

import norlator.mobile.wub.de.apothekeelixier.modules.voice.domain.RecognitionResponses
import io.reactivex.Observable
import io.reactivex.Single

interface VoiceManager {
    fun recordVoiceInput(): Observable<VoiceRecorder>
    fun listenForSamples(recorder: VoiceRecorder): Observable<Sample>
    fun sendRecognitionRequest(recorder: VoiceRecorder): Single<RecognitionResponses>
}
