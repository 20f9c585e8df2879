/*
 * Holds an audio widget's file path, optional play-button colour and autoplay flag, and parcels
 * them in a fixed order that CREATOR reads back before calling readWidgetFields for the inherited
 * part.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Audio(
    var path: String? = null,
    var color: PlayBtnColor? = null,
    var isAutoplay: Boolean = false
) : Widget() {

    override fun isAvailable(): Boolean = File(directoryPath!! + path!!).run { exists() && isDirectory.not() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        // The colour is written as a 1 flag followed by its enum name, or as a lone 0 when absent.
        // On reading, valueOf throws IllegalArgumentException for a name that is not in
        // PlayBtnColor.
        if (color != null) {
            parcel.writeInt(1)
            parcel.writeString(color!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isAutoplay) 1 else 0)
        super.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Audio> = object : Parcelable.Creator<Audio> {
            override fun createFromParcel(source: Parcel): Audio =
                Audio(
                    source.readString(),
                    if (source.readInt() != 0) PlayBtnColor.valueOf(source.readString()!!) else null,
                    source.readInt() != 0
                ).apply { readWidgetFields(source) }

            override fun newArray(size: Int): Array<Audio?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class PlayBtnColor {
        BLACK,
        WHITE
    }
}
