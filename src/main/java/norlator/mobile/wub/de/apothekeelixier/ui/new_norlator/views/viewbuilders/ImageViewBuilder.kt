/*
 * Turns an image widget into one of five views. A set center point gives a cropped ImageView. A
 * scrollable image too large for one texture gives a RecyclerView backed by ImageCacheAdapter, and
 * a smaller scrollable image gives a horizontal or vertical scroll container. A zoomable image
 * gives a TouchImageView, and anything else a plain ImageView. getView first reads the image's
 * pixel size from its file and returns null when that fails. Sizes come from the widget frame
 * times ScreenScaler.ratio, and positionView works with buildWidthLayoutParams to stretch images
 * pinned to the left, right or both screen edges.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.commons.logWarning
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorImageScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.ScaledImageSize
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.StereoSide
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetConstants.emptyPoint
import norlator.mobile.wub.de.apothekeelixier.ui.base.OffsetView
import norlator.mobile.wub.de.apothekeelixier.ui.cache.ImageCacheAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.cache.ImageWorker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.CustomHorizontalScrollView
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.CustomVerticalScrollView
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.TouchImageView
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logVerbose
import norlator.mobile.wub.de.apothekeelixier.utils.TextureUtils.readImageSize
import norlator.mobile.wub.de.apothekeelixier.utils.TextureUtils.unknownSize
import java.io.File

class ImageViewBuilder : NorlatorViewBuilder<NorlatorImageScreenWidget> {

    override fun getView(model: NorlatorImageScreenWidget, parent: ViewGroup): View? {
        val context = parent.context

        // The size is read from the file at model.path, and a failed read yields unknownSize,
        // which is checked below.
        val size = readImageSize(model.path)

        logVerbose("getView " + size + ", " + model)

        val isWide = isWideImage(size, model)

        // A null result means no view is built for this widget, so callers of getView must handle
        // the nullable return.
        if (size == unknownSize)
        // the image size could not be read
            return null

        val imageSize = ScaledImageSize(model, size, isWide)

        // Branch order sets precedence: a set center point wins over isScrollable, and
        // isScrollable wins over isZoomable, so a scrollable, zoomable image never becomes a
        // TouchImageView.
        return when {
            model.centerPoint != emptyPoint -> // a set center point means the image is cropped around it
                createCroppedImageView(context, model, imageSize)
            model.isScrollable -> {

                val maxSize = ScreenScaler.maxTextureSize

                val textureSize = Math.max(imageSize.scaledWidth, imageSize.scaledHeight)

                // A scrollable image whose longer scaled side reaches maxTextureSize goes to a
                // RecyclerView with a sample size. Smaller ones go into a scroll container holding
                // one ImageView.
                if (textureSize >= maxSize) {
                    // Integer division with a floor of 3. With maxSize 4096, a 9000 px side gives
                    // 9000/4096 = 2, which is raised to 3, and a 20000 px side gives 4.
                    val sampleSize = Math.max(textureSize / maxSize, 3)
                    createRecyclerView(context, model, sampleSize, isWide, imageSize)
                } else
                    createScrollContainer(context, model, isWide, imageSize)

            }
            model.isZoomable -> {
                createTouchImageView(context, model)
            }
            else ->
                createImageView(context, model)
        }

    }

    /**
     * Compares how far the image's pixel size differs from the frame on each axis, not the image's
     * own aspect ratio. Frame 100x200 with image 500x210 gives 400 against 10, so the image counts
     * as wide and scrolls horizontally.
     */
    private fun isWideImage(imageSize: Point, story: NorlatorImageScreenWidget): Boolean {
        return Math.abs(story.frame.width() - imageSize.x) > Math.abs(story.frame.height() - imageSize.y)
    }

    /**
     * Gets the same frame-based layout params and position as createImageView, but no click
     * listener.
     */
    private fun createTouchImageView(context: Context, model: NorlatorImageScreenWidget): ImageView {
        val view = TouchImageView(context)
        view.layoutParams = buildLayoutParams(model)
        positionView(model, view)
        return view
    }

    private fun createRecyclerView(
        context: Context,
        widget: NorlatorImageScreenWidget,
        sampleSize: Int,
        isWide: Boolean,
        size: ScaledImageSize
    ): RecyclerView {

        @SuppressLint("WrongConstant")
        fun buildLayoutManager(isWide: Boolean): LinearLayoutManager {
            // Wide images scroll horizontally and others vertically, the same choice
            // createScrollContainer makes between its two scroll views.
            val orientation =
                if (isWide) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
            return LinearLayoutManager(context, orientation, false)
        }

        // Only the file name, not the full path, is handed to the adapter.
        val filename = File(widget.path).name
        // The Rect carries the frame's left and top, plus the scaled image width and height in its
        // third and fourth fields, and is passed to ImageCacheAdapter as is.
        val imageSize =
            Rect(widget.frame.left, widget.frame.top, size.scaledWidth, size.scaledHeight)


        val recyclerView = RecyclerView(context).apply {
            layoutParams = buildWidthLayoutParams(widget, size)
            positionView(widget, this)
            // The RecyclerView's own size comes from the layout params set above, so adapter
            // changes are declared not to resize it.
            setHasFixedSize(true)
            layoutManager = buildLayoutManager(isWide)
            // The adapter is given the orientation read back from this layout manager, so both use
            // the same scroll direction.
            val layoutMgr = layoutManager as LinearLayoutManager

            val adapter =
                ImageCacheAdapter(
                    context,
                    imageSize,
                    filename,
                    sampleSize,
                    layoutMgr.orientation,
                    ImageWorker.CacheMode.MEM_CACHE,
                    null
                )
            this.adapter = adapter
        }
        return recyclerView
    }

    private fun buildWidthLayoutParams(
        story: NorlatorImageScreenWidget,
        imageSize: ScaledImageSize
    ): RelativeLayout.LayoutParams {
        // Width starts as the scaled frame width and changes only for pinned images. Height stays
        // the scaled frame height in every case.
        var scaledWidth = (story.frame.width() * ScreenScaler.ratio).toInt()
        val scaledHeight = (story.frame.height() * ScreenScaler.ratio).toInt()
        if (story.pinImage != StereoSide.NONE) {
            // BOTH spans the screen. LEFT runs from the screen's left edge to the frame's right
            // edge, and RIGHT from the frame's left edge to the screen's right edge. With ratio 2,
            // left 50 and width 100, LEFT gives 100*2 + 50*2 = 300.
            scaledWidth = when (story.pinImage) {
                StereoSide.BOTH -> ScreenScaler.screenWidth
                StereoSide.LEFT -> (story.frame.width() * ScreenScaler.ratio + story.frame.left * ScreenScaler.ratio).toInt()
                StereoSide.RIGHT -> (ScreenScaler.screenWidth - story.frame.left * ScreenScaler.ratio).toInt()
                else -> scaledWidth
            }

            // A pinned width is clamped to the image's scaled width, so in the example above a 250
            // px image limits the view to 250. Unpinned widths are not clamped.
            if (imageSize.scaledWidth < scaledWidth)
                scaledWidth = imageSize.scaledWidth
        }

        return RelativeLayout.LayoutParams(scaledWidth, scaledHeight)
    }

    private fun createCroppedImageView(
        context: Context,
        story: NorlatorImageScreenWidget,
        imageSize: ScaledImageSize
    ): ImageView {
        val view = ImageView(context)

        // The center point is converted with the same split as positionView: scaleWithOffset for x
        // and scaleByRatio for y.
        val centerX =
            ScreenScaler.scaleWithOffset(story.centerPoint.x)
        val centerY =
            ScreenScaler.scaleByRatio(story.centerPoint.y)
        // Each flag tells whether an image of its original, unscaled size centered on that point
        // would cross that screen edge. Both flags on one axis mean the image is larger than the
        // screen there.
        val exceedsTop = centerY - imageSize.originalHeight / 2.0 < 0
        val exceedsLeft = centerX - imageSize.originalWidth / 2.0 < 0
        val exceedsBottom = centerY + imageSize.originalHeight / 2.0 > ScreenScaler.screenHeight
        val exceedsRight = centerX + imageSize.originalWidth / 2.0 > ScreenScaler.screenWidth

        // The view starts at the image's left edge, or at 0 when that edge would lie off screen.
        val cutLeft =
            if (exceedsLeft && exceedsRight) 0 // image is wider than the screen
            else when {
                exceedsLeft -> 0
                else -> (centerX - imageSize.originalWidth / 2.0).toInt()
            }

        val cutTop =
            if (exceedsTop && exceedsBottom) 0 // image is taller than the screen
            else if (exceedsTop) 0
            else (centerY - imageSize.originalHeight / 2.0).toInt()

        // The width keeps only the on-screen part of the image. With screen width 1000, centerX
        // 900 and image width 400, the image spans 700 to 1100, so exceedsRight holds, cutLeft is
        // 700 and the width is 200 + 100 = 300, ending at the screen edge.
        val width = when {
            exceedsLeft && exceedsRight ->
                ScreenScaler.screenWidth.toInt()
            exceedsLeft ->
                (centerX + imageSize.originalWidth / 2.0).toInt()
            exceedsRight ->
                (imageSize.originalWidth / 2.0 + (ScreenScaler.screenWidth - centerX)).toInt()
            else -> imageSize.originalWidth
        }

        val height = when {
            exceedsTop && exceedsBottom ->
                ScreenScaler.screenHeight.toInt()
            exceedsTop ->
                (centerY + imageSize.originalHeight / 2.0).toInt()
            exceedsBottom ->
                (imageSize.originalHeight / 2.0 + (ScreenScaler.screenHeight - centerY)).toInt()
            else -> imageSize.originalHeight
        }

        // CENTER draws the image at its own size, centered in the view, and crops whatever extends
        // past the view's bounds.
        view.scaleType = ImageView.ScaleType.CENTER
        view.layoutParams =
            RelativeLayout.LayoutParams(width, height)
        // Position comes straight from the cut values rather than from positionView, so pinImage
        // does not affect cropped images.
        view.x = cutLeft.toFloat()
        view.y = cutTop.toFloat()

        return view
    }

    private fun createScrollContainer(
        context: Context,
        story: NorlatorImageScreenWidget,
        isWide: Boolean,
        imageSize: ScaledImageSize
    ): View {
        val imageView = ImageView(context)
        lateinit var scrollView: FrameLayout
        lateinit var hasOffset: OffsetView

        // Both scroll view types also implement OffsetView, so one reference is enough to set the
        // offset in either case.
        if (isWide) {
            scrollView = CustomHorizontalScrollView(context)
            hasOffset = scrollView as CustomHorizontalScrollView
        } else {
            scrollView = CustomVerticalScrollView(context)
            hasOffset = scrollView as CustomVerticalScrollView
        }

        scrollView.layoutParams = buildWidthLayoutParams(story, imageSize)
        positionView(story, scrollView)

        // The widget's offset is scaled by ScreenScaler.ratio, like the frame, before it reaches
        // the scroll view.
        hasOffset.setOffset((story.offset * ScreenScaler.ratio).toInt())

        scrollView.addView(imageView)
        return scrollView
    }

    private fun buildLayoutParams(story: NorlatorImageScreenWidget): RelativeLayout.LayoutParams {
        val width = (story.frame.width() * ScreenScaler.ratio).toInt()
        val height = (story.frame.height() * ScreenScaler.ratio).toInt()

        // A zero width or height only logs a warning. The params are still returned, and the view
        // then has no visible area.
        if (width == 0 || height == 0)
            logWarning("Creating image with 0 area - Check ScreenUtils")

        return RelativeLayout.LayoutParams(width, height)
    }

    private fun createImageView(context: Context, story: NorlatorImageScreenWidget): ImageView {
        val view = ImageView(context)
        // Setting a click listener makes the ImageView clickable, so it consumes taps instead of
        // passing them to views beneath it.
        view.setOnClickListener(NoOpClickListener)
        view.layoutParams = buildLayoutParams(story)
        positionView(story, view)
        return view
    }

    private fun positionView(model: NorlatorImageScreenWidget, view: View) {
        val y = ScreenScaler.scaleByRatio(model.frame.top)

        // Images pinned LEFT or BOTH start at x 0, matching the widened width from
        // buildWidthLayoutParams. RIGHT and NONE use the frame's scaled left edge.
        val x = when (model.pinImage) {
            StereoSide.BOTH, StereoSide.LEFT ->
                0
            else -> ScreenScaler.scaleWithOffset(model.frame.left)
        }

        view.x = x.toFloat()
        view.y = y.toFloat()
    }
}
