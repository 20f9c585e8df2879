/*
 * Describes an image gallery widget: its file paths, transition type, page indicator and looping
 * switches, two timing values and an optional tap rectangle. writeToParcel emits these in
 * declaration order, and createFromParcel reads them in the same order because Kotlin evaluates
 * constructor arguments left to right. The Widget fields come last on both sides.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Gallery(
    var paths: List<String>? = null,
    var type: GalleryAnimType? = null,
    var isDisplayPageIndicator: Boolean = false,
    var animationTime: Int = 0,
    var showTime: Int = 0,
    var isLooping: Boolean = false,
    var tapArea: Rect? = null
) : Widget() {

    /**
     * Checks every path against directoryPath joined without a separator. An empty list counts as
     * available, and a null list or directoryPath throws NullPointerException.
     */
    override fun isAvailable(): Boolean = paths!!.indices.all { File(directoryPath!! + paths!![it]).run { exists() && isDirectory.not() } }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(paths)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isDisplayPageIndicator) 1 else 0)
        parcel.writeInt(animationTime)
        parcel.writeInt(showTime)
        parcel.writeInt(if (isLooping) 1 else 0)
        // Writes a presence flag, then the Rect's own parcel form, which Rect.CREATOR reads back;
        // a 0 flag restores tapArea as null.
        if (tapArea != null) {
            parcel.writeInt(1)
            tapArea!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        super.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Gallery> = object : Parcelable.Creator<Gallery> {
            override fun createFromParcel(source: Parcel): Gallery = Gallery(
                source.createStringArrayList(),
                if (source.readInt() != 0) GalleryAnimType.valueOf(source.readString()!!) else null,
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                if(source.readInt() != 0) Rect.CREATOR.createFromParcel(source) else null
            ).apply { readWidgetFields(source) }

            override fun newArray(size: Int): Array<Gallery?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class GalleryAnimType {
        SWIPE,
        FADE,
        FLIP
    }
}
