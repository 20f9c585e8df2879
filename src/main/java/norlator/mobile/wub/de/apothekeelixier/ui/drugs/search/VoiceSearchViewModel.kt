/*
 * Runs voice search through the states IDLE, LISTENING, RECOGNIZING and RESULTS. toggleRecording
 * starts a recording from IDLE or RESULTS and stops it while LISTENING. The recording stream
 * supplies a VoiceRecorder whose audio samples feed amplitude, and when that stream completes the
 * recorder goes to recognition, whose result keys fill recognizedTexts. A failure in recording or
 * recognition returns to IDLE and fires errorEvent. The current recorder is kept in voiceRecorder
 * between the recording callbacks, and each stream's Disposable is replaced on restart and
 * disposed in onCleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.logInfo
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceRecorder
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceSearchViewModel.VoiceSearchState.IDLE
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceSearchViewModel.VoiceSearchState.LISTENING
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceSearchViewModel.VoiceSearchState.RECOGNIZING
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceSearchViewModel.VoiceSearchState.RESULTS
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.RecognitionUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.RecordVoiceInputUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.VoiceSamplesUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logDebugException
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logDebugThrowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class VoiceSearchViewModel(private val recordVoiceInputUseCase: RecordVoiceInputUseCase,
                           private val sendRecognitionRequestUseCase: RecognitionUseCase,
                           private val listenForSamplesUseCase: VoiceSamplesUseCase) : ViewModel() {

    val state = MutableLiveData<VoiceSearchState>().apply { value = IDLE }
    val errorEvent = SingleEventLiveData<Unit>()
    val isRecording = MutableLiveData<Boolean>().apply { value = false }
    val amplitude = MutableLiveData<Float>()
    val recognizedTexts = MutableLiveData<List<String>>()

    private var recordDisposable: Disposable = Disposables.empty()
    private var recognitionDisposable: Disposable = Disposables.empty()
    private var sampleDisposable: Disposable = Disposables.empty()
    /**
     * Set from the recording stream's emissions. It is cleared when recording fails or after it
     * has been passed to recognize.
     */
    private var voiceRecorder: VoiceRecorder? = null

    override fun onCleared() {
        super.onCleared()

        recordDisposable.dispose()
        recognitionDisposable.dispose()
        sampleDisposable.dispose()
    }

    /**
     * A null state does nothing. Taps during RECOGNIZING are ignored, so a running recognition
     * cannot be interrupted by a new recording.
     */
    fun toggleRecording() {
        when (state.value ?: return) {
            // Only stops the recorder; the move to RECOGNIZING happens in the completion callback
            // of startListening, not here.
            LISTENING -> voiceRecorder?.stopRecording()
            IDLE, RESULTS -> startListening()
            else -> {
            }
        }
    }

    private fun startListening() {
        state.value = LISTENING

        // Also disposes an earlier recognition, so results from a previous utterance cannot arrive
        // after a new recording has started.
        recognitionDisposable.dispose()
        recordDisposable.dispose()
        recordDisposable = recordVoiceInputUseCase.recordVoiceInput()
            .ioMain()
            .subscribe(
                {
                    // Only a recorder different from the stored one starts sampling, so repeated
                    // emissions of the same recorder do not restart the amplitude stream.
                    if (voiceRecorder != it) {
                        sampleAudio(it)
                        voiceRecorder = it
                    }
                },
                {
                    logDebugThrowable("Voice recording failed!", it)
                    voiceRecorder = null
                    isRecording.value = false
                    state.value = IDLE
                    errorEvent.setNullValue()
                },
                {
                    // Completion uses the stored recorder. If none was emitted before completion,
                    // there is nothing to recognize and an error event is sent instead.
                    val recorder = voiceRecorder
                    if (recorder != null) {
                        recognize(recorder)
                        voiceRecorder = null
                        isRecording.value = false
                    } else {
                        logDebugException("Voice recording failed!", IllegalStateException("Empty VoiceRecorder after finishing recording"))
                        errorEvent.setNullValue()
                    }
                }
            )
    }

    /**
     * Replaces any earlier recognition. Success moves to RESULTS and publishes the result's keys
     * as the recognized texts; failure goes back to IDLE and fires errorEvent.
     */
    private fun recognize(recorder: VoiceRecorder) {
        state.value = RECOGNIZING

        recognitionDisposable.dispose()
        recognitionDisposable = sendRecognitionRequestUseCase.recognize(recorder)
            .ioMain()
            .subscribe(
                {
                    state.value = RESULTS
                    recognizedTexts.value = it.keys
                },
                {
                    logDebugThrowable("VoiceRecognitionFailed!", it)
                    state.value = IDLE
                    errorEvent.setNullValue()
                }
            )
    }

    /**
     * Replaces the previous sampling subscription. isRecording becomes true here and false when
     * sampling completes, and each sample updates amplitude, while sampling errors are only
     * logged.
     */
    private fun sampleAudio(voiceRecorder: VoiceRecorder) {
        sampleDisposable.dispose()
        isRecording.value = true
        sampleDisposable = listenForSamplesUseCase.listen(voiceRecorder)
            .ioMain()
            .subscribe(
                {
                    logInfo("Sample: " + it.time + ", " + it.amplitude)
                    amplitude.value = it.amplitude
                },
                {
                    logErrorWithThrowable("Sampling exception", it)
                },
                {
                    logInfo("Sampling done")
                    isRecording.value = false
                }
            )
    }

    /**
     * IDLE and RESULTS accept a new recording, LISTENING accepts a stop, and RECOGNIZING accepts
     * neither.
     */
    enum class VoiceSearchState {
        IDLE,
        LISTENING,
        RECOGNIZING,
        RESULTS
    }
}
