/*
 * Loads one image widget into an ImageView when its load rule emits true, and clears the drawable
 * when it emits false. loadImage picks a strategy by testing, in order: a center point other than
 * emptyPoint, which crops a region with BitmapRegionDecoder; scrollable, which uses a one-axis
 * Picasso resize; zoomable, which resizes to bounds from ImageBoundsReader; and otherwise a plain
 * Picasso fit. The size read from the file feeds the wide-image test and ScaledImageSize.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.annotation.SuppressLint
import android.graphics.BitmapRegionDecoder
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.commons.logWarning
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorImageScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.ScaledImageSize
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetConstants.emptyPoint
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReader
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import norlator.mobile.wub.de.apothekeelixier.utils.TextureUtils
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logDebugException
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import java.io.File
import java.io.IOException

class ImageScreenWidgetRule(
        private val shouldLoadWidget: WidgetLoadRule,
        private val imageResizeManager: ImageBoundsReader
) : NorlatorScreenWidgetRules {

    /**
     * Scrollable or zoomable widgets are expected to wrap the ImageView as the first child of a
     * ViewGroup. Any other layout fails the cast with a ClassCastException.
     */
    private fun findImageView(view: View, widget: NorlatorImageScreenWidget) : ImageView {
        return if (widget.isScrollable || widget.isZoomable) {
            (view as ViewGroup).getChildAt(0) as ImageView
        } else {
            view as ImageView
        }
    }

    /**
     * Compares how far each image axis is from the frame. For example, frame 500x300 and image
     * 1000x400 give |500-1000| = 500 > |300-400| = 100, so the image counts as wide.
     */
    private fun isWideImage(sizePoint: Point, widget: NorlatorImageScreenWidget): Boolean {
        return Math.abs(widget.frame.width() - sizePoint.x) > Math.abs(widget.frame.height() - sizePoint.y)
    }

    @SuppressLint("CheckResult")
    override fun invoke(view: View, model: NorlatorScreenWidget) {
        if (model is NorlatorImageScreenWidget) {
            shouldLoadWidget.invoke(model)
                    .subscribe({ shouldLoadWidget ->
                        val imageView = findImageView(view, model)
                        if (shouldLoadWidget) {
                            // The size is read on every true value, so a file replaced between
                            // emissions is measured again.
                            val imageSize = TextureUtils.readImageSize(model.path)
                            loadImage(model, imageSize, imageView)
                        } else {
                            imageView.setImageDrawable(null)
                        }
                    }, ErrorLoggingConsumer())
        }
    }

    private fun loadImage(widget: NorlatorImageScreenWidget, sizePoint: Point, imageView : ImageView) {
        // The center-point test comes first, so a scrollable or zoomable widget with a center
        // point is still cropped. An IOException from opening or decoding is only logged, and the
        // view keeps its previous content.
        if (widget.centerPoint != emptyPoint) {
            try {
                decodeRegion2(widget, sizePoint, imageView)
            } catch (e: IOException) {
                logDebugException("Safe image view error ", e)
            }
        } else if (widget.isScrollable) {
            val isWideImageOnLatency = isWideImage(sizePoint, widget)
            val scaledSize = ScaledImageSize(widget, sizePoint, isWideImageOnLatency)
            val sizeTooSmallScrollingVanishes = ScreenScaler.getMaxTextureSize()
            // When both scaled dimensions reach the max texture size, nothing is loaded and the
            // view keeps whatever it showed.
            if (scaledSize.originalWidth < sizeTooSmallScrollingVanishes || scaledSize.originalHeight < sizeTooSmallScrollingVanishes) {
                loadScaledFile(widget, imageView, scaledSize)
            }
        } else if (widget.isZoomable) {
            loadUriWithSize(widget, imageView)
        } else {
            loadFileWithPicasso(widget, imageView)
        }
    }

    private fun loadFileWithPicasso(widget: NorlatorImageScreenWidget, imageView: ImageView) {
        val context = imageView.context
        val file = File(widget.path)
        if (file.exists()) {
            Picasso.get()
                    .load(file)
                    .fit()
                    .into(imageView)
        } else {
            logWarning("File $file does not exist!!!")
        }
    }

    @Throws(IOException::class)
    private fun decodeRegion2(widget: NorlatorImageScreenWidget, sizePoint: Point, imageView: ImageView) {
        val isWideImageOnLatency = isWideImage(sizePoint, widget)
        val scaledSize = ScaledImageSize(
                widget,
                sizePoint,
                isWideImageOnLatency
        )
        //division on two centers pivot point in middle
        val offsetCenterX = ScreenScaler.scaleWithOffset(widget.centerPoint.x).toDouble()
        val offsetCenterY = ScreenScaler.scaleByRatio(widget.centerPoint.y).toDouble()


        // All four flags compare the image, centered on the scaled point, against the screen
        // edges. "Too small" means it sticks out above the top, and "too large" means it sticks
        // out below the bottom.
        val isTheImageTooSmall = (offsetCenterY - scaledSize.originalHeight / 2.0) < 0
        val isTheImageTooLarge = (offsetCenterY + scaledSize.originalHeight / 2.0) > ScreenScaler.getScreenHeight()
        val isTheImageTooLeft = (offsetCenterX - scaledSize.originalWidth / 2.0) < 0 //DON'T READY TO BE LESS THEN ZERO, so need translate to right and adjust image for it
        val isTheImageTooRight = (offsetCenterX + scaledSize.originalWidth / 2.0) > ScreenScaler.getScreenWidth()

        // Each condition reduces to its single flag. For example, screen height 1000, center 200
        // and height 800: 200-400 < 0, so top = 400-200 = 200, and bottom stays 800. The region
        // drops the 200 rows above the screen.
        val top = if (isTheImageTooSmall && isTheImageTooLarge || isTheImageTooSmall) scaledSize.originalHeight / 2.0 - offsetCenterY else 0.0
        val bottom = if (isTheImageTooSmall && isTheImageTooLarge || isTheImageTooLarge) scaledSize.originalHeight / 2.0 + (ScreenScaler.getScreenHeight() - offsetCenterY) else scaledSize.originalHeight.toDouble()
        // For example, screen width 1000, center 900 and width 400: 900+200 > 1000, so left = 0
        // and right = 200+(1000-900) = 300. Only the on-screen columns are decoded.
        val left = if (isTheImageTooLeft && isTheImageTooRight || isTheImageTooLeft) scaledSize.originalWidth / 2.0 - offsetCenterX else 0.0
        val right = if (isTheImageTooLeft && isTheImageTooRight || isTheImageTooRight) scaledSize.originalWidth / 2.0 + (ScreenScaler.getScreenWidth() - offsetCenterX) else scaledSize.originalWidth.toDouble()
        val decoder = BitmapRegionDecoder.newInstance(widget.path, false)
        // The finally block recycles the decoder whether decodeRegion returns or throws.
        val decodedBitmap = try {
            decoder.decodeRegion(Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()), null)
        } finally {
            decoder.recycle()
        }
        imageView.setImageBitmap(decodedBitmap)
    }

    private fun loadScaledFile(widget: NorlatorImageScreenWidget, imageView: ImageView, scaledSize: ScaledImageSize) {
        val builder = Picasso.get().load(File(widget.path))
        // Only one target dimension is given. Picasso treats the 0 as "scale to keep the aspect
        // ratio".
        if (scaledSize.isHeightBased) {
            builder
                    .resize(scaledSize.scaledWidth, 0)
        } else {
            builder
                    .resize(0, scaledSize.scaledHeight)
        }
        builder.into(imageView)
    }

    private fun loadUriWithSize(widget: NorlatorImageScreenWidget, imageView: ImageView) {
        val context = imageView.context
        val file = File(widget.path)
        val uri = Uri.fromFile(file)
        // The pair from getImageSize is used as width then height, and both are truncated to Int.
        val size = imageResizeManager.getImageSize(uri)
        Picasso.get()
                .load(uri)
                .resize(size.first.toInt(), size.second.toInt())
                .into(imageView)
    }
}
