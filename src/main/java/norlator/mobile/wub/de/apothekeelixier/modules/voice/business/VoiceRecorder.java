/*
 * Records one microphone clip to an AAC file in app storage and stops on silence, on the
 * recorder's duration or size limit, or on request. State only moves forward from START to
 * RECORDING to SUCCESS, and startRecording accepts only START, so each instance records at most
 * once. Callers poll isRecording, which feeds the recorder's peak amplitude into the tracker and
 * finishes once it reports silence. Failures are kept in lastError and thrown from the next poll,
 * and a beep marks start, finish and error.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.voice.business;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.ToneGenerator;

import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import java.io.File;

public class VoiceRecorder implements MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {
	
	AmplitudeTracker amplitudeTracker = new AmplitudeTracker();
	
	File outputFile;
	MediaRecorder recorder = new MediaRecorder();
	RecorderState state = RecorderState.START;
	Exception lastError;
	/**
	 * Static, so one lazily created generator is shared by every instance.
	 */
	private static ToneGenerator beepGenerator;

	public VoiceRecorder(Context context) {
		this.outputFile = new File(context.getFilesDir(), "recording.m4a");
	}
	
	private void playBeep() {
		try {
			if (beepGenerator == null) {
				beepGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION,80);
			}
			beepGenerator.startTone(ToneGenerator.TONE_PROP_BEEP);
		} catch (Exception ignore) {
			// nothing to do, just suppress
		}
	}

	private void stopWithError(Exception e) {
		lastError = e;
		try {
			recorder.stop();
		} catch (Exception ex) {
			Logger.logDebugException("JDOE ", ex);
		}
		playBeep();
	}

	boolean isRecording() {
		// Throws the stored failure unchanged, checked exceptions included, on this and every
		// later poll.
		if (lastError != null) throw rethrowUnchecked(lastError);
		if (state == RecorderState.RECORDING) {
			// getMaxAmplitude returns the peak since its previous call, so each poll adds one
			// reading covering the gap since the last poll. A zero is dropped by the tracker, and
			// the silence check is then skipped.
			int maxAmp = recorder.getMaxAmplitude();
			if(amplitudeTracker.addSample(maxAmp)) {
				if (amplitudeTracker.isSilent()) {
					Logger.logVerbose("Silence detected, finishing recording");
					finishRecording();
				}
			}
		}
		return state == RecorderState.RECORDING;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
		throw (T) e;
	}

	void finishRecording() {
		try {
			recorder.stop();
			state = RecorderState.SUCCESS;
			playBeep();
		} catch (RuntimeException e) {
			Logger.logDebugException("Bad state: failed to stop recorder properly", e);
			stopWithError(e);
		} finally {
			// Runs even when stop fails, and the recorder cannot be used again afterwards.
			recorder.release();
		}
	}

	void startRecording() {
		if (state != RecorderState.START) {
			throw new IllegalStateException("Cannot start recording, invalid state: " + state + ", expected: " + RecorderState.START);
		}
		// Removes any earlier recording at the same fixed path before the new one is written.
		outputFile.delete();
		recorder.reset();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setAudioSamplingRate(44100);
		recorder.setAudioEncodingBitRate(96000);
		// MediaRecorder needs the source set before the output format, and the format before the
		// encoder; in any other order these setters throw.
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		recorder.setOutputFile(outputFile.toString());
		recorder.setMaxDuration(10000); // millis == 10s
		recorder.setOnInfoListener(this);
		recorder.setOnErrorListener(this);
		try {
			recorder.prepare();
			// State becomes RECORDING before start. If start throws, the state stays RECORDING
			// with the failure in lastError, so the next isRecording call throws it; a prepare
			// failure leaves the state at START.
			state = RecorderState.RECORDING;
			recorder.start();
			playBeep();
		} catch (Exception e) {
			lastError = e;
		}
	}

	public float getCurrentAmp() {
		return amplitudeTracker.getLevel();
	}

	public File getRecordedFile() {
		if (state != RecorderState.SUCCESS) {
			throw new IllegalStateException("VoiceRecorder has no valid recordings (state=" + state + ")");
		}
		return outputFile;
	}

	public boolean isRecordingFinished() {
		return state == RecorderState.SUCCESS;
	}

	@Override
	public void onError(MediaRecorder mediaRecorder, int what, int extra) {
		stopWithError(new Exception("Recording stopped because of an error (" + what + ")"));
	}

	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
			Logger.logVerbose("Recording stopped because MAX duration was reached");
			finishRecording();
		}
	}

	public void stopRecording() {
		if(state == RecorderState.RECORDING) {
			finishRecording();
		}
	}

	private enum RecorderState {
		START,
		RECORDING,
		SUCCESS;
	}
}
