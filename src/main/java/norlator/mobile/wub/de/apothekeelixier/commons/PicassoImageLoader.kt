/*
 * Loads an image described by an ImageLoadConfiguration into one ImageView through Picasso,
 * applying placeholder, resize and crop options. The loader is itself a function of the
 * configuration, and both entry points go through load. load finishes with intoWithCallbacks,
 * passing a verbose success log and an error handler that calls onError.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.widget.ImageView
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.utils.CircleTransform
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

class PicassoImageLoader(
    private val imageView: ImageView,
    private val picasso: Picasso,
    val onError: () -> Unit
) : (ImageLoadConfiguration) -> Unit {

    private class LoadSuccessLogger(private val conf: ImageLoadConfiguration) : () -> Unit {
        override fun invoke() = logSuccess()
        private fun logSuccess() = Logger.logVerbose("Loaded successfully for $conf")
    }

    private fun hasDimensions(conf: ImageLoadConfiguration) = conf.width > 0 && conf.height > 0

    override fun invoke(conf: ImageLoadConfiguration) {
        load(conf)
    }

    fun load(conf: ImageLoadConfiguration) {
        val file = conf.file
        val url = conf.url

        // When the source is missing, nothing is requested and neither callback fires.
        if (conf.isSourceMissing) {
            return
        }

        // A URL takes precedence over a file; the file is assumed non-null whenever no URL is set
        // and the source is not missing.
        val request = if (url != null)
            picasso.load(url) else picasso.load(file!!)

        with(request) {
            // The placeholder also serves as the error image; a value of 0 or less means neither
            // is set.
            if (conf.placeholderResId > 0) {
                placeholder(conf.placeholderResId)
                error(conf.placeholderResId)
            }

            if (conf.hasSize) {
                resize(conf.width, conf.height)
            }

            // Crop modes need both sides positive, so width 100 with height 0 skips cropping;
            // centerCrop wins over circleCrop when both are set.
            if (hasDimensions(conf)) {
                if (conf.centerCrop) {
                    centerCrop()
                } else if (conf.circleCrop) {
                    centerInside()
                    transform(CircleTransform())
                }
            }

            if (conf.fadeIn == true) {
                transform(CircleTransform())
            }

            intoWithCallbacks(imageView, LoadSuccessLogger(conf),
                ImageLoadErrorHandler(onError))
        }
    }

    /**
     * Prints the stack trace before handing control to the caller's onError.
     */
    private class ImageLoadErrorHandler(private val onError: () -> Unit) : (Exception) -> Unit {
        override fun invoke(ex: Exception) = reportError(ex)
        private fun reportError(ex: Exception) {
            ex.printStackTrace()
            onError()
        }
    }

}
