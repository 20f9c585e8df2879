/*
 * Holds an animation widget's settings (asset path, optional mode and direction, and a time value)
 * and copies them into an Android Parcel and back. writeToParcel and CREATOR must handle the
 * fields in the same order. Each nullable enum is preceded by a 1/0 presence flag. Both sides
 * handle these fields before the Widget part.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Animation(
    var path: String? = null,
    var mode: AnimationMode? = null,
    var direction: AnimationDirection? = null,
    var animationTime: Int = 0
) : Widget() {

    /**
     * Joins the two strings with no separator, so "media/" + "a.gif" gives "media/a.gif". The
     * result is true only for an existing non-directory, and it throws NullPointerException if
     * either part is null.
     */
    override fun isAvailable(): Boolean = File(directoryPath!! + path!!).run { exists() && isDirectory.not() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        if (mode != null) {
            parcel.writeInt(1)
            parcel.writeString(mode!!.name)
        } else {
            parcel.writeInt(0)
        }
        if (direction != null) {
            parcel.writeInt(1)
            parcel.writeString(direction!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(animationTime)
        super.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Animation> = object : Parcelable.Creator<Animation> {
            override fun createFromParcel(source: Parcel): Animation = Animation(
                source.readString(),
                if (source.readInt() != 0) AnimationMode.valueOf(source.readString()!!) else null,
                if (source.readInt() != 0) AnimationDirection.valueOf(source.readString()!!) else null,
                source.readInt()
            ).apply { readWidgetFields(source) }

            override fun newArray(size: Int): Array<Animation?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class AnimationMode {
        PING_PONG,
        LOOPING
    }

    enum class AnimationDirection {
        LEFT_RIGHT,
        RIGHT_LEFT,
        TOP_BOTTOM,
        BOTTOM_TOP
    }
}
