/*
 * A Drawable that fills only a sub-rectangle of its bounds with one solid color; the factory
 * supplies that rectangle whenever the bounds change, and alpha and the color filter go to the
 * single Paint used for drawing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug

internal class ColorBoundsDrawable(private val color: Int, private val boundBoxFactory: (Rect) -> Rect): Drawable() {
    private val bounds = Rect()
    private val paint: Paint = Paint()

    init {
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Until the first bounds change the stored rectangle is empty, so draw paints nothing.
        this.bounds.set(boundBoxFactory(bounds))
        logDebug("onBoundsChange $bounds ${this.bounds}")
    }
}
