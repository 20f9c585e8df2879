/*
 * Holds a link widget's frame, kind, path and position. Moshi builds it from JSON, and Android
 * components pass it around as a Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same order: frame, kind, path, position. CREATOR is the static field Android looks
 * up to rebuild instances from a Parcel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import kotlin.jvm.JvmField
import kotlin.jvm.Transient

/**
 * Moshi skips the transient position, so a widget parsed from JSON always has
 * NorlatorPosition.NONE.
 */
@JsonClass(generateAdapter = true)
data class NorlatorLinkWidget(
        @Json(name = "frame") val frame: Rect = WidgetConstants.emptyRect,
        override val kind: WidgetKind = WidgetKind.LINK,
        @Json(name = "path")  val path: String = "",
        @Transient override val position: NorlatorPosition = NorlatorPosition.NONE
) : NorlatorScreenWidget, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        frame.writeToParcel(dest, 0)
        // The kind is stored by its enum constant name. On the reading side, valueOf throws
        // IllegalArgumentException if that name matches no constant.
        dest.writeString(kind.name)
        dest.writeString(path)
        position.writeToParcel(dest, 0)
    }

    class NorlatorLinkWidgetCreator : Parcelable.Creator<NorlatorLinkWidget> {
        override fun newArray(size: Int): Array<NorlatorLinkWidget?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. If either string reads
         * back as null, the !! fails with a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): NorlatorLinkWidget {
            return NorlatorLinkWidget(
                    Rect.CREATOR.createFromParcel(source),
                    WidgetKind.valueOf(source.readString()!!),
                    source.readString()!!,
                    NorlatorPosition.CREATOR.createFromParcel(source) as NorlatorPosition
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorlatorLinkWidget> = NorlatorLinkWidgetCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

}
