/*
 * Builds the Android view for one Image widget and keeps its bitmap in step with paging.
 * createView picks one of four layouts in a fixed order: a view centred on a point and cropped to
 * the screen, a scroll container or RecyclerView for scrollable images, a TouchImageView for
 * zoomable ones, or a plain framed ImageView. Each layout subscribes to position updates from the
 * PagerPositionTracker. It loads its image when shouldLoadWidget accepts the position and clears
 * it otherwise. All subscriptions share one CompositeDisposable, which an ON_DESTROY_VIEW event
 * for the same position on the ScreenEventBus disposes as a whole.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Image
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReader
import norlator.mobile.wub.de.apothekeelixier.ui.base.OffsetView
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.cache.ImageCacheAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.cache.ImageWorker
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.CustomHorizontalScrollView
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.CustomVerticalScrollView
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.TouchImageView
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import norlator.mobile.wub.de.apothekeelixier.utils.TextureUtils
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.logWarning

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.File
import java.io.IOException

import kotlin.math.abs

@SuppressLint("CheckResult")
internal class ImageViewBuilder(private val navigationController: PagerPositionTracker,
                                private val widgetController: ScreenEventBus,
                                private var imageResizeManager: ImageBoundsReader
) : PharmacyItemViewCreator<Image>() {
    /**
     * Both isScaledByWidth and ImageLayoutMetrics read the size of the file at directoryPath +
     * path, so both paths must be non-null for every branch. The when branches are tested in
     * order, so an image with a centerPoint is never treated as scrollable or zoomable, whatever
     * those flags say.
     */
    override fun createView(model: Image, parentLayout: ViewGroup, ctx: Context, details: PharmacyDetails?): View {
        val maxTextureSize = ScreenScaler.maxTextureSize
        val scaledByWidth = isScaledByWidth(model)

        val metrics = ImageLayoutMetrics(model, scaledByWidth)

        // Holds every subscription made below and is handed to WidgetEventDisposer, so one destroy
        // event releases all of them together.
        val disposables = CompositeDisposable()
        val view: View
        // Shared across emissions of the centred branch: setRegionBitmap reuses it when it is
        // non-null, and it is recycled when the position leaves the load range.
        var lazyLoadingBitmap: Bitmap? = null

        when {
            model.centerPoint != null -> {
                val imageView = ImageView(ctx)
                view = placeCenteredView(model, imageView, metrics)
                disposables.add(navigationController.observePositions().subscribe({ positionInfo ->
                    if (model.shouldLoadWidget(positionInfo)) {
                        // An IOException while opening or decoding the region is only logged, and
                        // the view stays empty for this emission.
                        try {
                            setRegionBitmap(lazyLoadingBitmap, model, imageView, metrics)
                        } catch (e: IOException) {
                            Logger.logDebugException("Safe image view error ", e)
                        }

                    } else {
                        // The drawable is removed before the bitmap is recycled, so the view never
                        // draws a recycled bitmap.
                        imageView.setImageDrawable(null)
                        lazyLoadingBitmap?.let {
                            it.recycle()
                            lazyLoadingBitmap = null
                        }
                    }
                }))
            }
            model.isScrollable -> {
                val imageView = ImageView(ctx)
                val location = model.directoryPath!! + model.path!!
                val bounds = Rect(model.frame.left, model.frame.top, metrics.scaledWidth, metrics.scaledHeight)
                // A single texture cannot hold a side at or beyond maxTextureSize, and this side
                // decides between the recycler and a plain scroll container.
                val longestSide = Math.max(metrics.scaledWidth, metrics.scaledHeight)

                // The item count is longestSide / maxTextureSize in integer division, raised to at
                // least MIN_SCROLL_SIZE. With a 4096 limit, 9000 gives 2 and becomes 3, while
                // 20000 gives 4.
                view = if (longestSide >= maxTextureSize) {
                    // On screen page-size is bigger than texture size limit
                    // Using recycler view to make it scrollable
                    createRecyclerView(ctx, model, bounds, location,
                            Math.max(longestSide / maxTextureSize, MIN_SCROLL_SIZE), scaledByWidth, metrics)
                } else {
                    createScrollContainer(ctx, model, imageView, scaledByWidth, metrics)
                }

                // With a 4096 limit, a 5000 x 3000 file is loaded resized, because its height is
                // under the limit.
                disposables.add(navigationController.observePositions().subscribe({ positionInfo ->
                    if (model.shouldLoadWidget(positionInfo)) {
                        // If image is smaller than texture limit in at least one dimension, or the
                        // scroll container is used, load resized image
                        if (metrics.originalWidth < maxTextureSize || metrics.originalHeight < maxTextureSize || longestSide < maxTextureSize) {
                            // When both original dimensions reach the limit and the recycler view
                            // is used, nothing is loaded into imageView here.
                            loadResized(ctx, model, imageView, metrics)
                        }
                    } else {
                        // The view stays empty until the position is back in range, and then the
                        // image is loaded again.
                        imageView.setImageDrawable(null)
                    }
                }))
            }
            model.isZoomable -> {
                val imageView = TouchImageView(ctx)
                view = placeImageSized(model, imageView)
                disposables.add(navigationController.observePositions().subscribe({ positionInfo ->
                    if (model.shouldLoadWidget(positionInfo)) {
                        loadResizedFromUri(ctx, model, imageView)
                    } else {
                        imageView.setImageDrawable(null)
                    }
                }))
            }
            else -> {
                val imageView = ImageView(ctx)
                imageView.setOnClickListener(NoOpClickListener)
                view = placeImage(model, imageView)
                disposables.add(navigationController.observePositions().subscribe({ positionInfo ->
                    if (model.shouldLoadWidget(positionInfo)) {
                        loadFromFile(ctx, model, imageView)
                    } else {
                        imageView.setImageDrawable(null)
                    }
                }))
            }
        }

        // Only events for this image's position reach WidgetEventDisposer. Its dispose on
        // ON_DESTROY_VIEW also ends this subscription, because it sits in the same composite.
        // Stream errors are logged, and after an error this subscription gets no more events.
        disposables.add(widgetController.allEvents().filter(ImagePositionPredicate(model)).subscribe(WidgetEventDisposer(disposables), Consumer{ error ->
            this@ImageViewBuilder.logErrorWithThrowable("WidgetController error", error)
        }))

        return view
    }

    /**
     * Compares how far the frame's width and its height each differ from the file's pixel size,
     * and returns true when the width differs more. Example: a 300 x 200 frame with a 1200 x 250
     * file gives 900 against 50, so true. Equal differences give false.
     */
    private fun isScaledByWidth(image: Image): Boolean {
        // Determine if image should be scaled by width or height.
        val originalSize = TextureUtils.readImageSize(image.directoryPath!! + image.path!!)
        return (abs(image.frame.width() - originalSize.x) > abs(image.frame.height() - originalSize.y))
    }

    /**
     * Size of the image once fitted to its frame on screen. When scaledByWidth is set, the scaled
     * frame height is kept and the width follows the file's aspect ratio; otherwise the scaled
     * frame width is kept. Example: ratio 1.5, frame height 400 and a 2000 x 1000 file give height
     * 600 and width 600 * 2000 / 1000 = 1200. Multiplying before the integer division keeps
     * precision until the last step.
     */
    private class ImageLayoutMetrics(model: Image, val scaledByWidth: Boolean) {
        val originalWidth: Int
        val originalHeight: Int
        val scaledWidth: Int
        val scaledHeight: Int

        init {
            val originalSize = TextureUtils.readImageSize(model.directoryPath!! + model.path!!)
            originalWidth = originalSize.x
            originalHeight = originalSize.y

            val frame = model.frame
            if (scaledByWidth) {
                val scaledScreenHeight = (frame.height() * ScreenScaler.ratio).toInt()
                scaledWidth = scaledScreenHeight * originalSize.x / originalSize.y
                scaledHeight = scaledScreenHeight
            } else {
                val scaledScreenWidth = (frame.width() * ScreenScaler.ratio).toInt()
                scaledWidth = scaledScreenWidth
                scaledHeight = scaledScreenWidth * originalSize.y / originalSize.x
            }
        }
    }


    /**
     * Sizes the view to the frame scaled by ratio and places it through positionView, which
     * applies the pin rule.
     */
    private fun placeImage(image: Image, imageView: ImageView): ImageView {
        imageView.layoutParams = createFrameLayoutParams(image)
        positionView(image, imageView)
        return imageView
    }

    @SuppressLint("WrongConstant")
    private fun createRecyclerView(context: Context, widgetImage: Image, bounds: Rect, path: String,
                                   itemCount: Int, scaledByWidth: Boolean, metrics: ImageLayoutMetrics): RecyclerView {
        // The list scrolls horizontally when the height is fixed to the frame and the width is the
        // free side.
        val orientation = if (scaledByWidth) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL

        val recyclerView = RecyclerView(context)
        recyclerView.layoutParams = createLayoutParams(widgetImage, metrics)
        positionView(widgetImage, recyclerView)

        // The RecyclerView's own size comes only from its layout params, so fixed size holds while
        // adapter content changes.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)

        val adapter = ImageCacheAdapter(
                context,
                bounds,
                path,
                itemCount,
                orientation,
                ImageWorker.CacheMode.MEM_CACHE,
                null)

        recyclerView.adapter = adapter

        return recyclerView
    }

    /**
     * Places the unscaled image so its centre lands on centerPoint, and crops the view to the
     * screen on any side the image overflows. Example with screen width 1080: centre 300 and width
     * 1000 overflow on the left, so x is 0 and the width is 300 + 500 = 800. Centre 900 and width
     * 600 overflow on the right, so x is 600 and the width is 1080 - 900 + 300 = 480. Overflow on
     * both sides gives x 0 and the full screen width.
     */
    private fun placeCenteredView(image: Image, imageView: ImageView, metrics: ImageLayoutMetrics): ImageView {
        val centerPoint = image.centerPoint!!
        // x also gets ScreenScaler's horizontal offset while y gets only the ratio; the image's
        // own dimensions are compared unscaled.
        val centerX = ScreenScaler.scaleWithOffset(centerPoint.x).toDouble()
        val centerY = ScreenScaler.scaleByRatio(centerPoint.y).toDouble()

        // Each flag is set when the image exceeds the screen on that side
        var top = false
        var bottom = false
        var left = false
        var right = false
        if (centerY - metrics.originalHeight / 2.0 < 0) {
            top = true
        }
        if (centerX - metrics.originalWidth / 2.0 < 0) {
            left = true
        }
        if (centerY + metrics.originalHeight / 2.0 > ScreenScaler.screenHeight) {
            bottom = true
        }
        if (centerX + metrics.originalWidth / 2.0 > ScreenScaler.screenWidth) {
            right = true
        }


        val imageX: Int
        val imageY: Int
        // This holds whenever left is set: an image that overflows on the left starts at the
        // screen edge.
        if (left && right || left) {
            imageX = 0
        } else {
            imageX = (centerX - metrics.originalWidth / 2.0).toInt()
        }
        if (top && bottom || top) {
            imageY = 0
        } else {
            imageY = (centerY - metrics.originalHeight / 2.0).toInt()
        }


        var scaledWidth = metrics.originalWidth
        var scaledHeight = metrics.originalHeight

        if (left && right) {
            scaledWidth = ScreenScaler.screenWidth
        } else if (left) {
            scaledWidth = (centerX + metrics.originalWidth / 2.0).toInt()
        } else if (right) {
            scaledWidth = (ScreenScaler.screenWidth - centerX + metrics.originalWidth / 2.0).toInt()
        }

        if (top && bottom) {
            scaledHeight = ScreenScaler.screenHeight
        } else if (top) {
            scaledHeight = (centerY + metrics.originalHeight / 2.0).toInt()
        } else if (bottom) {
            scaledHeight = (ScreenScaler.screenHeight - centerY + metrics.originalHeight / 2.0).toInt()
        }

        // CENTER draws the bitmap unscaled, which matches the unscaled pixel sizes above.
        // setRegionBitmap supplies a bitmap already cropped to the same visible area.
        imageView.scaleType = ImageView.ScaleType.CENTER
        imageView.layoutParams = RelativeLayout.LayoutParams(scaledWidth, scaledHeight)
        imageView.x = imageX.toFloat()
        imageView.y = imageY.toFloat()

        return imageView
    }

    /**
     * Puts contentView in a horizontal scroll view when the width is the free side, and in a
     * vertical one otherwise. The same object is kept both as a FrameLayout for layout and as an
     * OffsetView for its starting offset.
     */
    private fun createScrollContainer(context: Context, image: Image, contentView: View, scaledByWidth: Boolean, metrics: ImageLayoutMetrics): View {
        val container: FrameLayout
        val containerWithOffset: OffsetView

        if (scaledByWidth) {
            val horizontalScrollView = CustomHorizontalScrollView(context)
            container = horizontalScrollView
            containerWithOffset = horizontalScrollView
        } else {
            val verticalScrollView = CustomVerticalScrollView(context)
            container = verticalScrollView
            containerWithOffset = verticalScrollView
        }

        container.layoutParams = createLayoutParams(image, metrics)
        positionView(image, container)
        // The offset is in model units and is scaled by ratio, like the frame.
        containerWithOffset.setOffset((image.offset * ScreenScaler.ratio).toInt())
        container.addView(contentView)

        return container
    }


    private fun placeImageSized(image: Image, imageView: ImageView): ImageView {
        imageView.layoutParams = createFrameLayoutParams(image)
        positionView(image, imageView)
        return imageView
    }



    /**
     * Viewport size for scrollable images: the frame scaled by ratio, widened by the pin. LEFT
     * stretches to the screen's left edge, RIGHT reaches from the frame's left to the screen's
     * right edge, and BOTH spans the screen. Example: ratio 2, frame left 50 and width 300 with
     * LEFT give 600 + 100 = 700. A pinned width is then capped at scaledWidth, so the viewport is
     * never wider than the content; without a pin the frame width is used as is.
     */
    private fun createLayoutParams(image: Image, metrics: ImageLayoutMetrics): RelativeLayout.LayoutParams {
        val scaledScreenHeight = (image.frame.height() * ScreenScaler.ratio).toInt()
        var scaledScreenWidth = (image.frame.width() * ScreenScaler.ratio).toInt()

        if (image.pinImage != null) {
            when (image.pinImage) {
                Image.ImageScrollPin.LEFT -> scaledScreenWidth = (image.frame.width() * ScreenScaler.ratio + image.frame.left * ScreenScaler.ratio).toInt()
                Image.ImageScrollPin.RIGHT -> scaledScreenWidth = (ScreenScaler.screenWidth.toFloat() - image.frame.left * ScreenScaler.ratio).toInt()
                Image.ImageScrollPin.BOTH -> scaledScreenWidth = ScreenScaler.screenWidth
                else -> {
                }
            }

            if (metrics.scaledWidth < scaledScreenWidth)
                scaledScreenWidth = metrics.scaledWidth
        }
        return RelativeLayout.LayoutParams(scaledScreenWidth, scaledScreenHeight)
    }

    /**
     * A zero width or height only logs a warning; the params are still returned.
     */
    private fun createFrameLayoutParams(image: Image): RelativeLayout.LayoutParams {
        val width = (image.frame.width() * ScreenScaler.ratio).toInt()
        val height = (image.frame.height() * ScreenScaler.ratio).toInt()
        if (width == 0 || height == 0) {
            logWarning("Creating image with 0 area - Check ScreenUtils")
        }
        return RelativeLayout.LayoutParams(width, height)
    }



    /**
     * fit() makes Picasso wait until the view is measured and then scale the bitmap to its bounds.
     * A missing file is logged and the view is left unchanged.
     */
    private fun loadFromFile(context: Context, image: Image, imageView: ImageView) {
        val imageFile = File(image.directoryPath!! + image.path!!)

        if (imageFile.exists()) {
            val requestCreator = Picasso.get().load(imageFile)
            requestCreator.fit()
            requestCreator.into(imageView)
        } else {
            logWarning("File $imageFile does not exist!!!")
        }
    }

    /**
     * Decodes only the part of the file that lies on screen, using the same overflow flags as
     * placeCenteredView so the bitmap matches that view's size. bitmapWidth and bitmapHeight end
     * up as the right and bottom edges of the region Rect. Example with screen width 1080, centre
     * 300 and width 1000: x becomes 500 - 300 = 200 and the right edge stays 1000, giving 800
     * pixels, as in placeCenteredView. A bitmap passed in non-null is shown without decoding.
     */
    @Throws(IOException::class)
    private fun setRegionBitmap(lazyLoadingBitmap: Bitmap?, image: Image, imageView: ImageView, metrics: ImageLayoutMetrics) {
        var bitmap = lazyLoadingBitmap
        if (bitmap == null) {
            // Each flag is set when the image exceeds the screen on that side
            var top = false
            var bottom = false
            var left = false
            var right = false

            val centerPoint = image.centerPoint!!
            val centerX = ScreenScaler.scaleWithOffset(centerPoint.x).toDouble()
            val centerY = ScreenScaler.scaleByRatio(centerPoint.y).toDouble()

            if (centerY - metrics.originalHeight / 2.0 < 0) {
                top = true
            }
            if (centerX - metrics.originalWidth / 2.0 < 0) {
                left = true
            }
            if (centerY + metrics.originalHeight / 2.0 > ScreenScaler.screenHeight) {
                bottom = true
            }
            if (centerX + metrics.originalWidth / 2.0 > ScreenScaler.screenWidth) {
                right = true
            }


            var bitmapX = 0.0
            var bitmapY = 0.0
            var bitmapWidth = metrics.originalWidth.toDouble()
            var bitmapHeight = metrics.originalHeight.toDouble()

            if (left && right || left)
                bitmapX = metrics.originalWidth / 2.0 - centerX
            if (top && bottom || top)
                bitmapY = metrics.originalHeight / 2.0 - centerY
            if (left && right || right)
                bitmapWidth = metrics.originalWidth / 2.0 + (ScreenScaler.screenWidth - centerX)
            if (top && bottom || bottom)
                bitmapHeight = metrics.originalHeight / 2.0 + (ScreenScaler.screenHeight - centerY)

            val imagePath = image.directoryPath!! + image.path!!
            // The decoder is recycled in finally, so its native resources are released even when
            // decodeRegion throws.
            val decoder = BitmapRegionDecoder.newInstance(imagePath, false)
            try {
                bitmap = decoder.decodeRegion(Rect(bitmapX.toInt(), bitmapY.toInt(), bitmapWidth.toInt(), bitmapHeight.toInt()), null)
            } finally {
                decoder.recycle()
            }
        }

        imageView.setImageBitmap(bitmap)
    }

    /**
     * A 0 for one side makes Picasso keep the aspect ratio, so only scaledWidth or scaledHeight is
     * fixed, following scaledByWidth.
     */
    private fun loadResized(context: Context, image: Image, imageView: ImageView, metrics: ImageLayoutMetrics) {
        val requestCreator : RequestCreator

        if (metrics.scaledByWidth) {
            requestCreator = Picasso.get().load(File(image.directoryPath!! + image.path!!)).resize(metrics.scaledWidth, 0)
        } else {
            requestCreator = Picasso.get().load(File(image.directoryPath!! + image.path!!)).resize(0, metrics.scaledHeight)
        }

        requestCreator.into(imageView)
    }

    /**
     * The target size is the pair imageResizeManager reports for the file URI, used as width then
     * height, rather than the frame size.
     */
    private fun loadResizedFromUri(context: Context, image: Image, imageView: ImageView) {
        val fileUri = Uri.fromFile(File(image.directoryPath!! + image.path!!))
        val imageDimens = imageResizeManager.getImageSize(fileUri)
        val requestCreator = Picasso.get().load(fileUri).resize(imageDimens.first, imageDimens.second)
        requestCreator.into(imageView)
    }

    /**
     * A LEFT or BOTH pin snaps x to 0. This pairs with createLayoutParams, which widens those
     * views to reach the screen's left edge.
     */
    private fun positionView(image: Image, imageView: View) {
        var x = ScreenScaler.scaleWithOffset(image.frame.left)
        val y = ScreenScaler.scaleByRatio(image.frame.top)

        if (image.pinImage != null) {
            when (image.pinImage) {
                Image.ImageScrollPin.LEFT, Image.ImageScrollPin.BOTH -> x = 0
                else -> {
                }
            }
        }

        imageView.x = x.toFloat()
        imageView.y = y.toFloat()
    }

    companion object {
        /**
         * Lowest item count handed to the recycler, even when longestSide is only just over the
         * texture limit.
         */
        private const val MIN_SCROLL_SIZE = 3
    }

}
