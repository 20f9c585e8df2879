/*
 * Shows one large image file as a row or column of equal slices in a RecyclerView. Binding a slice
 * hands the ImageWorker a key made of the path and the position. The worker's processBitmapSized
 * reads the position back, cuts that strip from the file with a BitmapRegionDecoder, and scales it
 * to the slice size. The views and the decoding share the slice sizes, which are computed once
 * from size and itemCount.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows an image too large for one texture as itemCount slices along the orientation; together
 * the slices fill size.right by size.bottom pixels. Each slice is decoded from its part of the
 * image file when it comes into view.
 */
class ImageCacheAdapter(
    context: Context,
    private val size: Rect,
    private val path: String,
    private val itemCount: Int,
    private val orientation: Int,
    private val cacheMode: ImageWorker.CacheMode,
    callback: ImageWorker.ImageWorkerCallback?
) : RecyclerView.Adapter<ImageCacheAdapter.SliceHolder>() {

    private val horizontal = orientation == LinearLayoutManager.HORIZONTAL
    /**
     * Integer division: an image 3000 pixels wide in 3 slices gives 1000 each, and across the
     * orientation a slice spans the whole image.
     */
    private val sliceWidth = if (horizontal) size.right / itemCount else size.right
    private val sliceHeight = if (horizontal) size.bottom else size.bottom / itemCount

    private val worker = object : ImageWorker(context) {
        override fun processBitmap(data: Any): Bitmap? = processBitmapSized(data, 0, sliceWidth, sliceHeight)

        override fun processBitmapSized(data: Any, overlayResourceId: Int, maxWidth: Int, maxHeight: Int): Bitmap? {
            // Takes the text after the last '#', so a '#' inside the path does not change the
            // position.
            val index = data.toString().substringAfterLast('#').toInt()
            val decoder = BitmapRegionDecoder.newInstance(path, false) ?: return null
            try {
                // Steps over the file's own pixels, not over size. For a 6000-wide file in 3
                // slices, index 1 takes columns 2000 to 4000, which are then scaled to the slice
                // size.
                val step = if (horizontal) decoder.width / itemCount else decoder.height / itemCount
                val region = if (horizontal) Rect(index * step, 0, (index + 1) * step, decoder.height)
                else Rect(0, index * step, decoder.width, (index + 1) * step)
                val slice = decoder.decodeRegion(region, BitmapFactory.Options()) ?: return null
                return Bitmap.createScaledBitmap(slice, maxWidth, maxHeight, true)
            } finally {
                // Runs on every exit, also when decodeRegion gives null, so each call frees the
                // decoder it opened.
                decoder.recycle()
            }
        }
    }.apply { setCallback(callback) }

    override fun getItemCount() = itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliceHolder =
        SliceHolder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(sliceWidth, sliceHeight)
            scaleType = ImageView.ScaleType.FIT_XY
        })

    override fun onBindViewHolder(holder: SliceHolder, position: Int) {
        worker.loadImage("$path#$position", holder.imageView, sliceWidth, sliceHeight, 0, cacheMode)
    }

    class SliceHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
