/*
 * Loads an image from a configuration's URL or file into an ImageView with Glide, and can be
 * passed as a function that takes a configuration. load builds a single request by chaining
 * options read from ImageLoadConfiguration. It then attaches a listener that calls onError on
 * failure and sets the view as the target. Nothing is requested when the configuration has no
 * source.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadAction(
        private val imageView: ImageView,
        private val requestManager: RequestManager = Glide.with(imageView.context),
        val onError: () -> Unit
) : (ImageLoadConfiguration) -> Unit {

    override operator fun invoke(conf: ImageLoadConfiguration) = load(conf)

    fun load(conf: ImageLoadConfiguration): Unit = with(conf) {
        val manager = requestManager
        val file = file
        val imageUrl = url
        if (isSourceMissing) return
        // A non-null URL takes precedence over the file.
        val request = (if (imageUrl != null) manager.load(imageUrl) else manager.load(file))
                .let {
                    // A positive resource id serves as both placeholder and error image; the
                    // default of -1 skips both.
                    if (placeholderResId > 0)
                        it.placeholder(placeholderResId).error(placeholderResId) else it
                }
                .let { if (fadeIn == true) it.transform(com.bumptech.glide.load.resource.bitmap.CircleCrop()) else it }
        (if (hasSize) {
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            request.override(width, height)
        } else {
            request.dontTransform()
        })
                .let { if (centerCrop) it.centerCrop() else it }
                .let { if (circleCrop) it.circleCrop() else it }
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on with its normal failure handling, so
                    // onError runs in addition to it.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        onError()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                }).into(imageView)
    }
}
