/*
 * Supplies the MultiProcessor with one GraphicTracker per new MagazineDetection. Each tracker gets
 * its own BarcodeHighlight on the shared overlay and the same listener, so every tracked detection
 * is drawn and reported separately.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.DetectionListener
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.GraphicOverlay
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.GraphicTracker

class BarcodeTrackerFactory(private val mGraphicOverlay: GraphicOverlay, private val listener: DetectionListener<MagazineDetection>) : MultiProcessor.Factory<MagazineDetection> {

    override fun create(barcode: MagazineDetection): Tracker<MagazineDetection> {
        val highlight = BarcodeHighlight(mGraphicOverlay)
        return GraphicTracker(
                mGraphicOverlay,
                highlight,
                listener
        )
    }
}
