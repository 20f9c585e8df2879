/*
 * Keeps a time-stamped history of nonzero amplitude readings and derives an average, a peak, a
 * display level and a silence flag from it. Each addSample call appends a reading, starts or
 * clears the silence timer by comparing the reading to a quarter of the running average, and sets
 * level to the newest reading divided by the peak. isSilent then checks that timer against two
 * minimum durations.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.voice.business;

import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tracks the measured amplitude during voice recording.
 */

class AmplitudeTracker {
	private static final long MIN_SILENCE_DURATION_MS = 200; // how long the silence has to last
	private static final long MIN_RECORDING_DURATION_MS = 1000; // don't stop before this time has passed since the first sample

	/**
	 * Grows for the tracker's whole life, and every average or peak query walks the entire list.
	 */
	private ArrayList<Sample> samples = new ArrayList<>(128);
	private long firstSampleTime = -1;
	/**
	 * Zero means no quiet run is in progress; otherwise it holds the wall-clock time of the first
	 * quiet reading in the current run.
	 */
	private long silenceStartTime = 0;

	float level = 0f; // normalized amplitude for UI display

	public float getAverageAmplitude() {
		if (samples.size() == 0) {
			return 0f;
		}
		int sum = 0;
		List<Sample> items = getSamples();
		for (Sample item : items) {
			sum = (int) (sum + item.getAmplitude());
		}
		return (float) sum / items.size();
	}

	public Sample getLastSample() {
		if (samples.isEmpty()) return null;
		return samples.get(samples.size() - 1);
	}

	public float getMaxAmplitude() {
		float max = 0f;
		for (Sample sample : getSamples()) {
			if (sample.getAmplitude() > max) max = sample.getAmplitude();
		}
		return max;
	}

	public List<Sample> getSamples() {
		return Collections.unmodifiableList(samples);
	}

	public boolean isSilent() {
		final long now = System.currentTimeMillis();
		// Both checks are strict. With the first reading at t=0 and a quiet run from t=900, the
		// result at t=1050 is false because the silence is only 150 ms old; at t=1150, 250 > 200
		// and 1150 > 1000, so it is true.
		return silenceStartTime != 0 && MIN_SILENCE_DURATION_MS < now - silenceStartTime && MIN_RECORDING_DURATION_MS < now - firstSampleTime;
	}

	public float getLevel() {
		return level;
	}

	public boolean addSample(int value) {
		if (value == 0) {
			// ignore empty samples, the system might return zeroes under certain conditions
			return false;
		}
		if (samples.size() == 0) {
			firstSampleTime = System.currentTimeMillis();
		}
		samples.add(new Sample(System.currentTimeMillis(), value));
		// The average already includes this reading. After 1000, 1000, then 100, the average is
		// 700 and the threshold 175, so 100 starts a quiet run; any reading at or above the
		// threshold resets it.
		if (value < getAverageAmplitude() * 0.25f) {
			if (silenceStartTime == 0) {
				silenceStartTime = System.currentTimeMillis();
			}
		} else {
			silenceStartTime = 0;
		}
		if (samples.size() == 0) {
			level = 0f;
		}
		float last = samples.get(samples.size() - 1).getAmplitude();
		float max = getMaxAmplitude();
		if ( max == 0) {
			level = 0f;
		}
		// With a peak of 1000 and a newest reading of 100, level is 0.1; a reading that is the
		// loudest so far gives 1.
		level = last / max;
		return true;
	}

	@Override
	public String toString() {
		String message = " Samples: " + samples.size() + " Max: " + getMaxAmplitude() + " Avg: " +
						getAverageAmplitude() + " isSilent: " + isSilent();
		// Calling toString also writes the summary to the warning log, and isSilent reads the
		// clock, so the text varies between calls.
		Logger.logWarn(message);
		return message;
	}
}
