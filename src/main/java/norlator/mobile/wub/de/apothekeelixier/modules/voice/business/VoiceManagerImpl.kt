/*
 * Drives a voice recording and sends it for recognition. recordVoiceInput takes a fresh recorder
 * from the provider, starts it and emits that same recorder about every 100 ms until it stops.
 * listenForSamples polls that recorder's amplitude tracker at the same rate.
 * sendRecognitionRequest posts the recorded file as a multipart form and filters the reply. Both
 * observables block in Thread.sleep on whatever thread subscribes, and disposing the recording
 * stream stops the recorder.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.voice.business

import norlator.mobile.wub.de.apothekeelixier.modules.voice.domain.RecognitionResponses
import norlator.mobile.wub.de.apothekeelixier.modules.voice.endpoints.VoiceService
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class VoiceManagerImpl(
    private val voiceService: VoiceService,
    val mVoiceRecorderProvider: Provider<VoiceRecorder>
) : VoiceManager {

    private val recogType = "Recog"
    private val maxFileSize = "2097152"

    override fun recordVoiceInput(): Observable<VoiceRecorder> {

        return Observable.create {
            try {
                val recorder = mVoiceRecorderProvider.get()

                // Registered before recording starts, so disposing the subscription at any point,
                // even mid-loop, stops this recorder.
                it.setDisposable(Disposables.fromAction {
                    Logger.logVerbose(">> recorder: unsubscribe, stop recording")

                    recorder.stopRecording()
                })

                recorder.startRecording()

                Logger.logVerbose(">> recorder: start recording")

                do {
                    Thread.sleep(100)
                    it.onNext(recorder)
                } while(recorder.isRecording)

                // One more emission after isRecording turns false, so subscribers see the stopped
                // recorder before completion.
                it.onNext(recorder)

                it.onComplete()

            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    override fun listenForSamples(recorder: VoiceRecorder): Observable<Sample> {

        return Observable.create {
            try {
                do {
                    // lastSample can be null, for example before any amplitude is tracked; that
                    // tick then emits nothing.
                    recorder.amplitudeTracker.lastSample?.let { sample ->
                        it.onNext(sample)
                    }

                    Thread.sleep(100)
                } while (recorder.isRecording)

                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }


    override fun sendRecognitionRequest(recorder: VoiceRecorder): Single<RecognitionResponses> {
        val typeBody = RequestBody.create("text/plain; charset=UTF-8".toMediaTypeOrNull(), recogType)
        val maxFileSizeBody = RequestBody.create("text/plain; charset=UTF-8".toMediaTypeOrNull(), maxFileSize)
        val contentBody =
            RequestBody.create("audio/3gpp".toMediaTypeOrNull(), recorder.recordedFile)

        val fileBody =
            MultipartBody.Part.createFormData(name = "File", filename = recorder.recordedFile.name, body = contentBody)

        return voiceService.recognitionRequest(
            typeBody,
            maxFileSizeBody,
            fileBody
        ).map { ResponseFilter.filterResponses(it) }
    }


    private object ResponseFilter {
        fun filterResponses(resp: RecognitionResponses): RecognitionResponses {
            // Only a lone response with conf 0 is dropped, leaving an empty list. The list is
            // cleared in place and the same object is returned. Two responses, or one with nonzero
            // conf, pass through unchanged.
            if (resp.responses.size == 1 && resp.responses[0].conf == 0) {
                resp.responses.clear()
            }

            return resp
        }
    }
}
