package norlator.mobile.wub.de.apothekeelixier.ui.barcode

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view which renders a series of custom graphics to be overlayed on top of an associated preview
 * (i.e., the camera preview).  The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Guards the preview size and the graphics set. Callers on other threads change them, and
     * onDraw reads them on the UI thread.
     */
    private val lock = Any()
    private var previewWidth: Int = 0
    private var previewHeight: Int = 0
    /**
     * Because this is a HashSet, adding the same graphic on every frame keeps one entry. Draw
     * order is not defined.
     */
    private val graphics = HashSet<Graphic>()


    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay.  Subclass
     * this and implement the [Graphic.draw] method to define the
     * graphics element.  Add instances to the overlay using [GraphicOverlay.add].
     */
    abstract class Graphic(private val mOverlay: GraphicOverlay) {

        /**
         * Draw the graphic on the supplied canvas.
         *
         * @param canvas drawing canvas
         */
        abstract fun draw(canvas: Canvas)

        /**
         * Invalidates the containing graphic overlay, causing the view to be re-drawing (on the UI
         * thread).
         */
        fun invalidate() {
            // postInvalidate lets this be called from threads other than the UI thread.
            mOverlay.postInvalidate()
        }
    }

    /**
     * Adds a graphic to the overlay.
     *
     * @param graphic Graphic object to add to overlay.
     */
    fun add(graphic: Graphic) {
        synchronized(lock) {
            graphics.add(graphic)
        }
        // The redraw is requested outside the lock. onDraw takes the lock itself.
        postInvalidate()
    }

    /**
     * Removes all graphics from the overlay.
     */
    fun clear() {
        synchronized(lock) {
            graphics.clear()
        }
        postInvalidate()
    }

    /**
     * Removes one graphic from the overlay.
     */
    fun remove(graphic: Graphic) {
        synchronized(lock) {
            graphics.remove(graphic)
        }
        postInvalidate()
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        synchronized(lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                // Canvas size is read but not used for scaling
                canvas.width
                canvas.height
            }

            // Drawing happens while holding the lock, so add, remove and clear from other threads
            // wait until the pass ends.
            for (graphic in graphics) {
                graphic.draw(canvas)
            }
        }
    }

    /**
     * Sets the camera preview size. The facing direction is ignored.
     */
    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(lock) {
            // Both values change under one lock, so a reader never sees one updated without the
            // other.
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
        }
        postInvalidate()
    }


}
