/*
 * Holds an image widget's frame, path, scroll and zoom flags, offset, center point, pin side and
 * anchor type. Moshi maps these fields to JSON keys, and the class also travels between Android
 * components as a Parcelable. Position is left out of JSON but is carried in the parcel. A parcel
 * has no field names, so writeToParcel and ParcelCreator.createFromParcel must handle the fields
 * in exactly the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind

@JsonClass(generateAdapter = true)
data class NorlatorImageScreenWidget(
   @Json(name = "frame") val frame: Rect = WidgetConstants.emptyRect,
   @Json(name = "kind") override val kind: WidgetKind = WidgetKind.IMAGE,
   @Json(name = "path") val path: String = "",
   @Json(name = "scrollable") val isScrollable: Boolean = false,
   @Json(name = "zoomable") val isZoomable: Boolean = false,
   @Json(name = "offset") val offset: Int = 0,
   @Json(name = "centerPoint") val centerPoint: Point = WidgetConstants.emptyPoint,
   @Json(name = "pinImage") val pinImage: StereoSide = StereoSide.NONE,
   @Json(name = "anchorType") override val anchorType: AnchorType = AnchorType.NONE,
   @Transient override val position: NorlatorPosition = NorlatorPosition.NONE
) : NorlatorScreenWidget, Parcelable {

   companion object {
      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<NorlatorImageScreenWidget> =
         ParcelCreator()
   }

   class ParcelCreator : Parcelable.Creator<NorlatorImageScreenWidget> {
      override fun createFromParcel(
         parcel: Parcel
      ): NorlatorImageScreenWidget {
         val rect = Rect.CREATOR.createFromParcel(parcel)
         // Enums are stored by name, and valueOf throws IllegalArgumentException for a name the
         // enum does not have.
         val kind = WidgetKind.valueOf(parcel.readString())
         val path = parcel.readString()
         // The booleans come back from the 1 or 0 ints that writeToParcel stores.
         val isScrollable = parcel.readInt() != 0
         val isZoomable = parcel.readInt() != 0
         val offset = parcel.readInt()
         // A null center point fails here with a NullPointerException.
         val point = parcel.readParcelable<Point>(
            NorlatorImageScreenWidget::class.java.classLoader
         )!!
         val stereoSide = StereoSide.valueOf(parcel.readString())
         val anchorType = AnchorType.valueOf(parcel.readString())
         val pos = NorlatorPosition.CREATOR.createFromParcel(parcel) as NorlatorPosition
         return NorlatorImageScreenWidget(
            rect, kind, path, isScrollable, isZoomable, offset,
            point, stereoSide, anchorType, pos
         )
      }

      override fun newArray(size: Int): Array<NorlatorImageScreenWidget?> =
         arrayOfNulls(size)
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The Rect is written with no null marker, so it has to be read back through Rect.CREATOR
      // directly.
      frame.writeToParcel(parcel, 0)
      parcel.writeString(kind.name)
      parcel.writeString(path)
      parcel.writeInt(if (isScrollable) 1 else 0)
      parcel.writeInt(if (isZoomable) 1 else 0)
      parcel.writeInt(offset)
      parcel.writeParcelable(centerPoint, flags)
      parcel.writeString(pinImage.name)
      parcel.writeString(anchorType.name)
      position.writeToParcel(parcel, 0)
   }

   /**
    * Returns 0 because no file descriptors are written.
    */
   override fun describeContents(): Int = 0
}
