package norlator.mobile.wub.de.apothekeelixier.commons

import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Cancels only a Picasso request on this view, not a Glide load.
 */
fun ImageView.cancelImageLoad() = Picasso.get().cancelRequest(this)

fun ImageView.loadImage(lmbd: ImageLoadConfiguration.() -> Unit) {
    val conf = ImageLoadConfiguration(this)
    // The lambda fills the configuration before either loader reads it; the Picasso fallback
    // reuses the same one.
    lmbd(conf)
    // Falls back to Picasso when Glide fails to load the image
    val action = ImageLoadAction(this, onError = {
        val picasso = Picasso.get().apply { isLoggingEnabled = true }
        PicassoImageLoader(this, picasso, {}).load(conf)
    })
    action.load(conf)
}
