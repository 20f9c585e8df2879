/*
 * Holds an audio widget's frame, path, color and autoplay flag, serialized to JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. Every constructor
 * parameter has a default, so JSON lacking some keys still produces an object. Position is
 * @Transient, which keeps it out of JSON, so it travels only through a Parcel. writeToParcel and
 * CREATOR must handle the same six values in the same order.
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
data class NorlatorAudioWidget(
    @Json(name = "frame")
    val frame: Rect = WidgetConstants.emptyRect,
    override val kind: WidgetKind = WidgetKind.AUDIOPLAYER,
    @Json(name = "path")
    val path: String = "",
    @Json(name = "color")
    val color: WidgetColor = WidgetColor.BLACK,
    @Json(name = "autoplay")
    val isAutoplay: Boolean = false,
    @Transient
    override val position: NorlatorPosition = NorlatorPosition.NONE
) : NorlatorScreenWidget {

    /**
     * The write order here must match the read order in createFromParcel, because a Parcel stores
     * values by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        frame.writeToParcel(parcel, 0)
        parcel.writeString(kind.name)
        parcel.writeString(path)
        parcel.writeString(color.name)
        // The Boolean is stored as an int; on reading, any nonzero value becomes true.
        parcel.writeInt(if (isAutoplay) 1 else 0)
        position.writeToParcel(parcel, 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NorlatorAudioWidget> {
            // valueOf throws for a name outside its enum, and the !! throws when a null string was
            // written.
            override fun createFromParcel(parcel: Parcel): NorlatorAudioWidget {
                return NorlatorAudioWidget(
                    Rect.CREATOR.createFromParcel(parcel),
                    WidgetKind.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    WidgetColor.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    NorlatorPosition.CREATOR.createFromParcel(parcel) as NorlatorPosition
                )
            }

            // Gives a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<NorlatorAudioWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
