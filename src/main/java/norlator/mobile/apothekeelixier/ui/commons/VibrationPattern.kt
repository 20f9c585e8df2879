package norlator.mobile.apothekeelixier.ui.commons

/**
 * Generates a vibration pattern with [pulseCount] short pulses.
 */
class VibrationPattern(val pulseCount: Int) {

    companion object {
        private const val SHORT_VIBRATION = 50L
        private const val LONG_VIBRATION = 100L

        private val zerosPair = LongArray(2) { 0L }
        private val zerosSingle = LongArray(1) { 0L }
    }

    val pattern: LongArray by lazy {
        when {
            // No pulses gives a zero wait and a zero-length vibration.
            pulseCount <= 0 -> zerosPair
            else -> {
                // Example: two pulses give 0, 100, 50, 100, 50, so each pulse vibrates 100 ms and
                // then pauses 50 ms.
                val vibrations = (0 until pulseCount * 2)
                    .map { if (it.isEven()) LONG_VIBRATION else SHORT_VIBRATION }
                    .toLongArray()

                // A leading zero delay lets the pattern start right away with a vibration
                zerosSingle + vibrations
            }
        }
    }
}
