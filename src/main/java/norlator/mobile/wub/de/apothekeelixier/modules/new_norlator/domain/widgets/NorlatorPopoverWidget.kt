/*
 * Defines a popover widget that Moshi fills from JSON, with every field falling back to its
 * default when its key is absent, and that Android can pass through a Parcel. The parcel format is
 * positional, so writeToParcel and CREATOR must handle the same fields in the same order or reads
 * will misalign. position is @Transient, so JSON never sets it, yet it still travels in the
 * parcel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind

@JsonClass(generateAdapter = true)
data class NorlatorPopoverWidget(
    @Json(name = "frame") val frame: Rect = WidgetConstants.emptyRect,
    override val kind: WidgetKind = WidgetKind.POPOVER,
    @Json(name = "path") val path: String = "",
    @Json(name = "popoverFrame") val popoverFrame: Rect = WidgetConstants.emptyRect,
    @Json(name = "hitTestColor") val hitTestColor: OverlayColor = OverlayColor.BLACK,
    @Json(name = "displaysCloseButton") val isDisplaysCloseButton: Boolean = false,
    @Json(name = "zoomable") val isZoomable: Boolean = false,
    @Json(name = "closeButtonColor") val closeButtonColor: ScreenColor = ScreenColor.BLACK,
    @Transient override val position: NorlatorPosition = NorlatorPosition.NONE
) : NorlatorScreenWidget {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            frame.writeToParcel(dest, 0)
            // Enums travel by name, and the matching valueOf on the reading side throws if that
            // constant does not exist there.
            writeString(kind.name)
            writeString(path)
            popoverFrame.writeToParcel(dest, 0)
            writeString(hitTestColor.name)
            // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero value reads
            // back as true.
            writeInt(if (isDisplaysCloseButton) 1 else 0)
            writeInt(if (isZoomable) 1 else 0)
            writeString(closeButtonColor.name)
            position.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NorlatorPopoverWidget> {
            override fun createFromParcel(source: Parcel): NorlatorPopoverWidget {
                // Arguments are read in exactly the order writeToParcel wrote them; a null string
                // read fails at the !! with a NullPointerException.
                return NorlatorPopoverWidget(
                    frame = Rect.CREATOR.createFromParcel(source),
                    kind = WidgetKind.valueOf(source.readString()!!),
                    path = source.readString()!!,
                    popoverFrame = Rect.CREATOR.createFromParcel(source),
                    hitTestColor = OverlayColor.valueOf(source.readString()!!),
                    isDisplaysCloseButton = source.readInt() != 0,
                    isZoomable = source.readInt() != 0,
                    closeButtonColor = ScreenColor.valueOf(source.readString()!!),
                    position = NorlatorPosition.CREATOR.createFromParcel(source) as NorlatorPosition
                )
            }

            override fun newArray(size: Int): Array<NorlatorPopoverWidget?> {
                // Returns an array of the requested size holding only nulls, for the framework to
                // fill.
                return arrayOfNulls(size)
            }
        }
    }
}
