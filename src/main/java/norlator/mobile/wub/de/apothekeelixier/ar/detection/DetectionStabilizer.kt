/*
 * Debounces per-frame detections: a Pattern is reported only after it has been seen threshold
 * times with no different Pattern in between, and enough misses discard the candidate.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import norlator.mobile.wub.de.apothekeelixier.features.ar.detection.Pattern

class DetectionStabilizer(private val threshold: Int) {

    private var candidate: Pattern? = null
    private var hitCount = 0
    private var missCount = 0

    private fun reset() {
        candidate = null
        hitCount = 0
        missCount = 0
    }

    /**
     * @param barcode The currently detected barcode.
     * @return the barcode if the threshold is reached or null otherwise.
     */
    fun update(barcode: Pattern?): Pattern? {
        if (barcode == null) {
            // missCount is cleared only by reset, so with threshold 2 the sequence A, null, A
            // still reports A, while A, null, null drops it.
            if (++missCount >= threshold) {
                reset()
            }
            return null
        }
        if (barcode != candidate) {
            reset()
        }
        candidate = barcode
        hitCount++

        return if (hitCount >= threshold) {
            reset()
            barcode
        } else {
            null
        }
    }
}
