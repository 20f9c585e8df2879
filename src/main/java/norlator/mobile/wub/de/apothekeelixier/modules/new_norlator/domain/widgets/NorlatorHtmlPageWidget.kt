/*
 * Holds an HTML page widget that Moshi builds from JSON with a generated adapter and that Android
 * can send through a Parcel. writeToParcel and ParcelCreator must keep the same field order:
 * frame, kind as its enum name, path, the two flags as ints, then position.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind

/**
 * Because position is transient it stays out of JSON, so a parsed widget keeps the default NONE.
 */
@JsonClass(generateAdapter = true)
data class NorlatorHtmlPageWidget(
    @Json(name = "frame")
    val frame: Rect = WidgetConstants.emptyRect,
    override val kind: WidgetKind = WidgetKind.HTMLPAGE,
    @Json(name = "path")
    val path: String = "",
    @Json(name = "reloadOnEveryShow")
    val isReloadOnEveryShow: Boolean = false,
    @Json(name = "disableUserInteraction")
    val isDisableUserInteraction: Boolean = false,
    @Transient
    override val position: NorlatorPosition = NorlatorPosition.NONE
) : NorlatorScreenWidget {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    frame.writeToParcel(parcel, 0)
    parcel.writeString(kind.name)
    parcel.writeString(path)
    // Each flag is stored as 1 or 0, and reading treats any nonzero value as true.
    parcel.writeInt(if (isReloadOnEveryShow) 1 else 0)
    parcel.writeInt(if (isDisableUserInteraction) 1 else 0)
    position.writeToParcel(parcel, 0)
  }

  class ParcelCreator : Parcelable.Creator<NorlatorHtmlPageWidget> {

    /**
     * Reads fields in the order they were written. readString()!! throws on a null string, and
     * valueOf throws on an unknown kind name.
     */
    override fun createFromParcel(parcel: Parcel) = NorlatorHtmlPageWidget(
        Rect.CREATOR.createFromParcel(parcel),
        WidgetKind.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        NorlatorPosition.CREATOR.createFromParcel(parcel) as NorlatorPosition)

    override fun newArray(size: Int) = arrayOfNulls<NorlatorHtmlPageWidget>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NorlatorHtmlPageWidget> = ParcelCreator()
  }
}
