/*
 * Overlay graphic for one MagazineDetection. It holds a stroked Paint whose color rotates through
 * a three-color palette, and it invalidates the overlay whenever its tracked item updates.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.BarcodeGraphic2
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.GraphicOverlay

class BarcodeHighlight(overlay: GraphicOverlay) : BarcodeGraphic2<MagazineDetection>(overlay) {

    override fun draw(canvas: Canvas) {

    }

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 10.0F
    }

    init {
        // every new highlight takes the next color of the palette
        colorIndex = (colorIndex + 1) % PALETTE.size
        paint.color = PALETTE[colorIndex]
    }

    override fun updateItem(barcode: MagazineDetection) {
        invalidate()
    }

    companion object {
        private val PALETTE = intArrayOf(Color.RED, Color.YELLOW, Color.WHITE)
        private var colorIndex = 0
    }
}
