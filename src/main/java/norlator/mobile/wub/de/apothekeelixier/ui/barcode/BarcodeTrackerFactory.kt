package norlator.mobile.wub.de.apothekeelixier.ui.barcode

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

/**
 * [MultiProcessor.Factory] implementation that receives [Barcode] scan results from
 * the [CameraSource] and notifies a [DetectionListener].
 */
class BarcodeTrackerFactory(
        private val graphicOverlay: GraphicOverlay,
        private val listener: DetectionListener<in Barcode>) : MultiProcessor.Factory<Barcode> {

    /**
     * Creates a [GraphicTracker] for the provided barcode.
     *
     * @param barcode The barcode to track.
     * @return A new `GraphicTracker` configured to track the supplied `barcode`.
     */
    override fun create(barcode: Barcode): Tracker<Barcode> {
        // Creates one graphic and one tracker per detected barcode. All of them share the overlay
        // and the single listener.
        val graphic = BarcodeGraphic(graphicOverlay)
        return GraphicTracker(graphicOverlay, graphic, listener)
    }
}
