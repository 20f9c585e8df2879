package norlator.mobile.wub.de.apothekeelixier.ui.barcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.gms.vision.barcode.Barcode

/**
 * Graphic instance for a barcode within an associated graphic overlay view.
 */
class BarcodeGraphic(overlay: GraphicOverlay) : BarcodeGraphic2<Barcode>(overlay) {

    /**
     * Each instance takes the next colour from the shared index. The first gets CYAN, then GREEN,
     * then BLUE, and the cycle repeats.
     */
    private val paint: Paint =
            Paint()
                    .apply {
                        colorIndex = (colorIndex + 1) % Companion.COLORS.size
                        color = Companion.COLORS[colorIndex]
                        style = Paint.Style.STROKE
                        strokeWidth = 4.0f
                    }
    /**
     * Written in updateItem and read in draw, which can run on different threads.
     */
    @Volatile
    private var barcode: Barcode? = null


    companion object {
        // Stroke colors, cycled per graphic instance.
        private val COLORS = intArrayOf(Color.BLUE, Color.CYAN, Color.GREEN)
        /**
         * Shared by all instances and never reset, so the cycle carries over between scans.
         */
        private var colorIndex  = 0
    }

    /**
     * Updates the barcode instance from the detection of the most recent frame.  Invalidates the
     * relevant portions of the overlay to trigger a redraw.
     */
    override fun updateItem(item: Barcode) {
        barcode = item
        invalidate()
    }

    /**
     * Nothing is drawn for the barcode at the moment.
     */
    override fun draw(canvas: Canvas) {
        // Read once into a local so a concurrent update cannot change it between the check and its
        // use.
        val thisBarcode = barcode

        if (thisBarcode == null) return
    }
}
