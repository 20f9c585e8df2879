/*
 * Describes an animation widget through its frame, asset path, loop mode, transition direction and
 * animationTime, with Moshi generating the JSON adapter. position is transient, so JSON reading
 * leaves it at its default, but it still travels through the Parcel. writeToParcel and
 * AnimationWidgetCreator must handle the fields in the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class NorlatorAnimationWidget(@com.squareup.moshi.Json(name = "frame")
val frame: Rect = WidgetConstants.emptyRect,
override val kind: WidgetKind = WidgetKind.ANIMATION,
@com.squareup.moshi.Json(name = "path")
val path: String = "",
@com.squareup.moshi.Json(name = "mode")
val mode: LoopMode = LoopMode.NONE,
@com.squareup.moshi.Json(name = "direction")
val direction: TransitionDirection = TransitionDirection.NONE,
@com.squareup.moshi.Json(name = "animationTime")
val animationTime: Int = 0,
@Transient
override val position: NorlatorPosition = NorlatorPosition.NONE
) : NorlatorScreenWidget {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        frame.writeToParcel(parcel, 0)
        // Enums are written by name and restored with valueOf, which throws
        // IllegalArgumentException for a name that is not one of the constants.
        parcel.writeString(kind.name)
        parcel.writeString(path)
        parcel.writeString(mode.name)
        parcel.writeString(direction.name)
        parcel.writeInt(animationTime)
        position.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NorlatorAnimationWidget> = AnimationWidgetCreator()
    }

    class AnimationWidgetCreator: Parcelable.Creator<NorlatorAnimationWidget> {
        override fun createFromParcel(parcel: Parcel): NorlatorAnimationWidget {
            // Reads in exactly the order writeToParcel wrote: frame, kind, path, mode, direction,
            // animationTime, position.
            val frame = Rect.CREATOR.createFromParcel(parcel)
            return NorlatorAnimationWidget(frame,
                WidgetKind.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                LoopMode.valueOf(parcel.readString()!!),
                TransitionDirection.valueOf(parcel.readString()!!),
                parcel.readInt(),
                NorlatorPosition.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NorlatorAnimationWidget?> = arrayOfNulls(size)
    }
}
