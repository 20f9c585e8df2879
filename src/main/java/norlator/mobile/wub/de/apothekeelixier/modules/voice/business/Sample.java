/*
 * Immutable pair of a millisecond timestamp and an amplitude, with value equality over both
 * fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.voice.business;

public final class Sample {

	private final long time;
	private final float amplitude;

	public Sample(long time, float amplitude) {
		this.time = time;
		this.amplitude = amplitude;
	}

	public final float getAmplitude() {
		return amplitude;
	}

	public final long getTime() {
		return time;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Sample) {
				Sample that = (Sample) other;
				// Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which
				// agrees with the floatToIntBits value used in hashCode, so equal samples hash
				// alike.
				if (!(time == that.time && Float.compare(amplitude, that.amplitude) == 0)) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = Long.hashCode(time);
		result = 31 * result + Float.floatToIntBits(amplitude);
		return result;
	}

	@Override
	public String toString() {
		return "Sample(time=" + time + ", amp=" + amplitude + ")";
	}
}
