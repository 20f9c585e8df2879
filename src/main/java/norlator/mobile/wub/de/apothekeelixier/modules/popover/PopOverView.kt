/*
 * Immutable description of a popover's layout and look that Android components can pass to each
 * other as a Parcelable. Two secondary constructors convert the two widget models into it and map
 * their colour fields through PopoverColor. writeToParcel and PopOverViewCreator write and rebuild
 * the same seven fields in the same order, so a parcelled instance comes back equal to the
 * original.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.popover

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Popover
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorPopoverWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetConstants
import java.io.File

/**
 * The defaults are empty rects, an empty path and BLACK colours, so an instance built with no
 * arguments is still complete.
 */
data class PopOverView(
        private val frame: Rect = WidgetConstants.emptyRect,
        val path: String = "",
        val popoverFrame: Rect = WidgetConstants.emptyRect,
        val hitTestColor: PopoverColor = PopoverColor.BLACK,
        val isDisplaysCloseButton: Boolean = false,
        val isZoomable: Boolean = false,
        val closeButtonColor: PopoverColor = PopoverColor.BLACK
) :
        Parcelable {

    /**
     * The popover's path is resolved to an absolute path under directoryPath, with a null path
     * treated as empty. A missing popoverFrame becomes emptyRect.
     */
    constructor(popover: Popover) :
            this(popover.frame, File(popover.directoryPath, popover.path ?: "").absolutePath,
                    popover.popoverFrame ?: WidgetConstants.emptyRect, PopoverColor.fromHitTestColor(popover.hitTestColor),
                    popover.isDisplaysCloseButton, popover.isZoomable, PopoverColor.fromCloseButtonColor((popover.closeButtonColor)))

    /**
     * The widget's path is used as it is, without being resolved against any directory.
     */
    constructor(popoverWidget: NorlatorPopoverWidget) :
            this(popoverWidget.frame, popoverWidget.path, popoverWidget.popoverFrame,
                    PopoverColor.fromLegacyHitTestColor(popoverWidget.hitTestColor), popoverWidget.isDisplaysCloseButton,
                    popoverWidget.isZoomable, PopoverColor.fromLegacyColor(popoverWidget.closeButtonColor))

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel field by field, so adding or moving a field
     * needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        frame.writeToParcel(parcel, 0)
        parcel.writeString(path)
        popoverFrame.writeToParcel(parcel, 0)
        // Colours are stored as enum constant names. Renaming a PopoverColor constant therefore
        // breaks the reading of any parcel written before the rename.
        parcel.writeString(hitTestColor.name)
        // Booleans are written as 1 or 0 and read back as "not 0".
        parcel.writeInt(if (isDisplaysCloseButton) 1 else 0)
        parcel.writeInt(if (isZoomable) 1 else 0)
        parcel.writeString(closeButtonColor.name)
    }

    class PopOverViewCreator : Parcelable.Creator<PopOverView> {
        override fun createFromParcel(parcel: Parcel): PopOverView {
            // readString()!! throws if the string read is null. valueOf throws
            // IllegalArgumentException for a name that is not a PopoverColor constant.
            return PopOverView(
                    Rect.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    Rect.CREATOR.createFromParcel(parcel),
                    PopoverColor.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    PopoverColor.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PopOverView>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopOverView> = PopOverViewCreator()
    }
}
