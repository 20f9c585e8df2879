/*
 * Holds a splash configuration, an on/off flag plus an optional list of images, and writes it to
 * an Android Parcel and reads it back by hand. The outer writeToParcel writes the flag, a presence
 * marker, the count, and then each image through the nested writer. CREATOR reads the same fields
 * in the same order, so the writer and reader must always change together.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SplashScreen(
    val enabled: Boolean,
    val screens: List<SplashImage>?
) : Parcelable {
    /**
     * True only when the flag is set and the list is non-null with at least one item; for example,
     * enabled=true with an empty list gives false.
     */
    val isEnabled: Boolean get() = enabled && !screens.isNullOrEmpty()

    @Keep
    data class SplashImage(
        val version: Int,
        val url: String,
        val width: Int,
        val height: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0

        // Writes the four fields in declaration order, and createFromParcel reads them back in
        // that same order, so reordering either side shifts every later value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(version)
            parcel.writeString(url)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SplashImage> = object :
                Parcelable.Creator<SplashImage> {
                override fun createFromParcel(parcel: Parcel) = SplashImage(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<SplashImage>(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        // Presence flag, followed by the size and the items when the list is non-null
        screens?.let {
            parcel.writeInt(1)
            parcel.writeInt(screens.size)
            // Images are written inline with no marker per item, so the reader depends on the
            // count written above to know how many to read.
            screens.forEach { image -> image.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplashScreen> = object :
            Parcelable.Creator<SplashScreen> {
            override fun createFromParcel(parcel: Parcel): SplashScreen {
                val enabled = parcel.readInt() != 0
                // Marker 0 restores a null list, while an empty list comes back empty, because it
                // was written as marker 1 and size 0.
                val screens = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<SplashImage>(size)
                    // Runs exactly size times; for example, size 3 gives i=3,2,1, and the index
                    // itself is unused.
                    for (i in size downTo 1) {
                        list.add(SplashImage.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null

                return SplashScreen(enabled, screens)
            }

            override fun newArray(size: Int) = arrayOfNulls<SplashScreen>(size)
        }
    }
}
