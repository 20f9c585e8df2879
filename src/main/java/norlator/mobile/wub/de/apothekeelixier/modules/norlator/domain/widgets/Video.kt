/*
 * Describes a video widget whose file path is relative to the widget directory, with two optional
 * image paths and four playback flags. It can check that the file exists on disk. It parcels its
 * own fields ahead of the base Widget fields, and the private constructor reads them back in that
 * same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Video(var path: String? = null,
                 var previewImagePath: String? = null,
                 var playButtonImagePath: String? = null,
                 var isAutoplay: Boolean = false,
                 var isFullscreen: Boolean = false,
                 var isHideAfterPlay: Boolean = false,
                 var isHideControls: Boolean = false) : Widget() {

    /**
     * Joins the two strings with no separator, so directoryPath must end with one. Throws
     * NullPointerException if either value is null.
     */
    fun getFullPath() = directoryPath!! + path!!

    override fun isAvailable(): Boolean {
        // True only for an existing regular file at the full path. A missing path or a directory
        // gives false.
        val file = File(directoryPath!! + path!!)
        return file.exists() && !file.isDirectory
    }

    /**
     * Video's own fields are written as three strings and then four flags as 1 or 0, followed by
     * the base widget fields. The Parcel constructor must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(previewImagePath)
        dest.writeString(playButtonImagePath)
        dest.writeInt(if (isAutoplay) 1 else 0)
        dest.writeInt(if (isFullscreen) 1 else 0)
        dest.writeInt(if (isHideAfterPlay) 1 else 0)
        dest.writeInt(if (isHideControls) 1 else 0)
        super.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video = Video(parcel)

        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
    }
    /**
     * Reached only through CREATOR. readWidgetFields must come last because the base fields follow
     * Video's own fields in the parcel.
     */
    private constructor(p: Parcel) : this() {
        this.path = p.readString()
        this.previewImagePath = p.readString()
        this.playButtonImagePath = p.readString()
        this.isAutoplay = p.readInt() != 0
        this.isFullscreen = p.readInt() != 0
        this.isHideAfterPlay = p.readInt() != 0
        this.isHideControls = p.readInt() != 0
        readWidgetFields(p)
    }
}
