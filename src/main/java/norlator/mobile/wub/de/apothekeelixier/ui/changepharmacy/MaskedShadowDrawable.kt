/*
 * Draws a drawable tinted one solid color, with a second drawable drawn on top. Bounds and alpha
 * are kept in step across both.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable

open class MaskedShadowDrawable(
        private val shadowDrawable: Drawable,
        private val maskDrawable: Drawable

) : Drawable() {

    /**
     * Defaults to white when the two-argument constructor is used.
     */
    var color = Color.WHITE

    constructor(shadow: Drawable, mask: Drawable, color: Int, alpha: Int) :
        this(shadow, mask) {
        this.color = color
        this.alpha = alpha
    }

    override fun draw(canvas: Canvas) {
        maskDrawable.draw(canvas)
        // SRC_IN repaints everything already on the canvas, here the mask, in the chosen color
        // while keeping its alpha. The shadow is then drawn untinted on top.
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN)
        shadowDrawable.draw(canvas)
    }

    /**
     * Opacity is taken from the mask alone, and the shadow is ignored.
     */
    override fun getOpacity() = maskDrawable.opacity

    override fun setColorFilter(colorFilter: ColorFilter?) =
        throw UnsupportedOperationException()

    /**
     * It is final because the secondary constructor calls it, so no subclass override can run
     * before the subclass is constructed.
     */
    final override fun setAlpha(alpha: Int) {
        maskDrawable.alpha = alpha
        shadowDrawable.alpha = alpha
    }

    override fun getPadding(padding: Rect) =
        maskDrawable.getPadding(padding)

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        maskDrawable.setBounds(left, top, right, bottom)
        shadowDrawable.setBounds(left, top, right, bottom)
    }

    override fun setBounds(bounds: Rect) {
        maskDrawable.bounds = bounds
        shadowDrawable.bounds = bounds
    }
}
