/*
 * Describes an image-gallery widget with its frame, image paths, transition type, timing values,
 * looping flag and tap area. It converts to JSON through its Json annotations and to a Parcel by
 * hand. Position is marked Transient, so it stays out of JSON and takes its default there, but it
 * is still written to and read from the parcel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToEpochMillis

@JsonClass(generateAdapter = true)
data class NorlatorGalleryWidget(
        @Json(name = "frame")
        val frame: Rect = WidgetConstants.emptyRect,
        override val kind: WidgetKind = WidgetKind.IMAGEGALLERY,
        @Json(name = "paths")
        val paths: List<String> = listOf(),
        @Json(name = "type")
        val type: TransitionEffect = TransitionEffect.SWIPE,
        @Json(name = "displayPageIndicator")
        val isDisplayPageIndicator: Boolean = false,
        @Json(name = "animationTime") @ForceToEpochMillis
        val animationTime: Long = 0L,
        @Json(name = "showTime") @ForceToEpochMillis
        val showTime: Long = 0L,
        @Json(name = "looping")
        val isLooping: Boolean = false,
        @Json(name = "tapArea")
        val tapArea: Rect = WidgetConstants.emptyRect,

        @Transient
        override val position: NorlatorPosition = NorlatorPosition.NONE,

        ): NorlatorScreenWidget {

        /**
         * Reads fields in exactly the order writeToParcel writes them; a change on one side must
         * be mirrored on the other, or every later field reads the wrong bytes.
         */
        companion object CREATOR : Parcelable.Creator<NorlatorGalleryWidget> {
                /**
                 * Enums are restored by name with valueOf, which throws on an unknown name, and
                 * booleans come back from 1/0 ints; the !! calls throw if a string or list arrives
                 * as null.
                 */
                override fun createFromParcel(parcel: Parcel) = NorlatorGalleryWidget(
                        Rect.CREATOR.createFromParcel(parcel),
                        WidgetKind.valueOf(parcel.readString()!!),
                        parcel.createStringArrayList()!!,
                        TransitionEffect.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        Rect.CREATOR.createFromParcel(parcel),
                        NorlatorPosition.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<NorlatorGalleryWidget>(size)
        }

        /**
         * Returns 0 because no file descriptors are flattened into the parcel.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                frame.writeToParcel(parcel, 0)
                parcel.writeString(kind.name)
                parcel.writeStringList(paths)
                parcel.writeString(type.name)
                parcel.writeInt(if (isDisplayPageIndicator) 1 else 0)
                parcel.writeLong(animationTime)
                parcel.writeLong(showTime)
                parcel.writeInt(if (isLooping) 1 else 0)
                tapArea.writeToParcel(parcel, 0)
                // Position is written last to match its last read in createFromParcel; unlike in
                // JSON, it survives a parcel round trip.
                position.writeToParcel(parcel, 0)
        }
}
