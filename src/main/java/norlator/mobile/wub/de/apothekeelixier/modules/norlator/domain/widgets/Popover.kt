/*
 * Describes a popover widget: a path under directoryPath plus frame, hit-test colour, close-button
 * options and zoom, with a check that the file exists. Its Parcel form is its own fields followed
 * by the Widget fields. createFromParcel reads them in the same order before readWidgetFields, so
 * the writer and reader must change together.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Popover(
    var path: String? = null,
    var popoverFrame: Rect? = null,
    var hitTestColor: HitTestColor? = null,
    var isDisplaysCloseButton: Boolean = false,
    var isZoomable: Boolean = false,
    var closeButtonColor: CloseButtonColor? = null) : Widget() {

    enum class HitTestColor {
        BLACK,
        CLEAR
    }

    enum class CloseButtonColor {
        BLACK,
        WHITE
    }

    /**
     * The strings are joined with no separator, so directoryPath "dir/" with path "a.png" gives
     * "dir/a.png", but "dir" gives "dira.png". If either is null, !! throws.
     */
    override fun isAvailable() = with(File(directoryPath!! + path!!)) {
        exists() && !isDirectory
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(path)
            // Nullable values are preceded by a 1/0 presence flag
            popoverFrame?.let {
                writeInt(1)
                // Rect writes its four edges here, and Rect.CREATOR reads them back in
                // createFromParcel.
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            hitTestColor?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeInt(if (isDisplaysCloseButton) 1 else 0)
            writeInt(if (isZoomable) 1 else 0)
            closeButtonColor?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Popover> {
        override fun createFromParcel(parcel: Parcel): Popover {
            // Each nullable value reads its presence int first. valueOf throws on a name that
            // matches no constant.
            return Popover(
                parcel.readString(),
                if (parcel.readInt() != 0) Rect.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) HitTestColor.valueOf(parcel.readString()) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) CloseButtonColor.valueOf(parcel.readString()) else null
            ).apply { readWidgetFields(parcel) }
        }

        override fun newArray(size: Int): Array<Popover?> {
            return arrayOfNulls(size)
        }
    }
}
