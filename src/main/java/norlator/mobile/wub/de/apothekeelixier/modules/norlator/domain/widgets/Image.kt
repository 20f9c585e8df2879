/*
 * Describes an image widget: a file path under the base widget's directoryPath, with scroll, zoom,
 * offset, center-point and pin settings, and checks whether that file exists. writeToParcel writes
 * its own fields and then the Widget fields. createFromParcel reads them in the same order before
 * readWidgetFields, so the writer and reader must change together.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Image(
    var path: String? = null,
    var isScrollable: Boolean = false,
    var isZoomable: Boolean = false,
    var offset: Int = 0,
    var centerPoint: Point? = null,
    var pinImage: ImageScrollPin? = null) : Widget() {

    enum class ImageScrollPin {
        LEFT,
        RIGHT,
        BOTH
    }

    /**
     * directoryPath and path must both be non-null, or !! throws. File(parent, child) supplies the
     * separator, and the check is true only for an existing entry that is not a directory.
     */
    override fun isAvailable() = with(File(directoryPath!!, path!!)) {
        exists() && !isDirectory
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(path)
            writeInt(if (isScrollable) 1 else 0)
            writeInt(if (isZoomable) 1 else 0)
            writeInt(offset)
            // writeParcelable also records the class name, so a null centerPoint comes back as
            // null from readParcelable.
            writeParcelable(centerPoint, flags)
            // A leading 1/0 tells the reader whether the enum name follows
            pinImage?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Arguments are read in exactly the write order. valueOf throws if the stored name
            // matches no ImageScrollPin constant.
            return Image(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readParcelable(Image::class.java.classLoader),
                if (parcel.readInt() != 0) ImageScrollPin.valueOf(parcel.readString()) else null
            ).apply { readWidgetFields(parcel) }
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
