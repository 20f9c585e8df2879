/*
 * A mutable set of image-load options that a builder lambda fills in and ImageLoadAction reads; -1
 * means unset. Equality and hash use only the target view, so two configurations for the same view
 * compare equal whatever their options.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.widget.ImageView
import java.io.File

class ImageLoadConfiguration(private val view: ImageView) {

    var url: String? = null
    var file: File? = null
    var width: Int = -1
    var height: Int = -1
    var placeholderResId: Int = -1
    var fadeIn: Boolean? = false
    var centerCrop: Boolean = false
    var circleCrop: Boolean = false
    val hasSize: Boolean
        get() = height >= 0 && width >= 0
    val isSourceMissing
        get() = file == null && url.toStringOrEmpty().isBlank()

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ImageLoadConfiguration && view == other.view)
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun toString(): String {
        return "ImageLoadConfiguration(view=$view)"
    }


}
