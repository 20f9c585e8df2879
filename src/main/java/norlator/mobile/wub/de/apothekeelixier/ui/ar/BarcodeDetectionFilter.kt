/*
 * Forwards barcode detections to a delegate listener only while no medication plan fragment is
 * found, so scans are dropped while the plan is on screen.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import com.google.android.gms.vision.barcode.Barcode
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.DetectionListener

class BarcodeDetectionFilter(private val medicationPlanScreen: MedicationPlanScreen,
                             private val delegate: DetectionListener<in Barcode>): DetectionListener<Barcode> {

    companion object {
        private val ignoringListener = object: DetectionListener<Barcode> {
            override fun detect(ignore: Barcode) {}
        }
    }

    /**
     * Without a delegate, every detection is discarded; withDelegate returns a new filter on the
     * same screen rather than changing this one.
     */
    constructor(medicationPlanScreen: MedicationPlanScreen) : this(medicationPlanScreen, ignoringListener)

    override fun detect(detectionItem: Barcode) {
        if (!medicationPlanScreen.isMedPlanShowing()) {
            delegate.detect(detectionItem)
        }
    }

    fun withDelegate(delegate: DetectionListener<in Barcode>): BarcodeDetectionFilter = BarcodeDetectionFilter(medicationPlanScreen, delegate)

}
