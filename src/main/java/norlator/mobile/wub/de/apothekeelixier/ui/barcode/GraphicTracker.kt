package norlator.mobile.wub.de.apothekeelixier.ui.barcode

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker

/**
 * Generic tracker which is used for tracking or reading a barcode (and can really be used for
 * any type of item).  This is used to receive newly detected items, add a graphical representation
 * to an overlay, update the graphics as the item changes, and remove the graphics when the item
 * goes away.
 */
class GraphicTracker<T>(
        private val overlay: GraphicOverlay,
        private val graphic: BarcodeGraphic2<in T>,
        private val listener: DetectionListener<in T>) : Tracker<T>() {

    /**
     * Start tracking the detected item instance within the item overlay.
     */
    override fun onNewItem(id: Int, item: T) {
        // Only the id is recorded here. The graphic joins the overlay on the first onUpdate.
        this.graphic.id = id
    }

    /**
     * Update the position/characteristics of the item within the overlay.
     */
    override fun onUpdate(detectionResults: Detector.Detections<T>?, item: T) {
        // tell overlay to draw frames
        overlay.add(graphic)

        // Notify graphic with detection results
        graphic.updateItem(item)

        // Notify UI listener in case of a successful detection
        if ((detectionResults != null) && (detectionResults.detectedItems.size() == 1) ) {
            // A result is reported only when exactly one barcode is in the detections. With two or
            // more, nothing is reported. The reported value comes from the detections themselves,
            // not from item.
            listener.detect(detectionResults.detectedItems.valueAt(0))
        }
    }

    /**
     * Hide the graphic when the corresponding object was not detected.  This can happen for
     * intermediate frames temporarily, for example if the object was momentarily blocked from
     * view.
     */
    override fun onMissing(detectionResults: Detector.Detections<T>?) {
        // The graphic is removed for a missed frame. The next onUpdate adds it back, and the set
        // keeps a single entry.
        overlay.remove(graphic)
    }

    /**
     * Called when the item is assumed to be gone for good. Remove the graphic annotation from
     * the overlay.
     */
    override fun onDone() {
        overlay.remove(graphic)
    }

}
