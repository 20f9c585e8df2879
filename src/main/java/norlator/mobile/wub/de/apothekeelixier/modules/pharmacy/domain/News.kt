/*
 * Immutable parcelable flag for whether news is enabled; equality and hash code both depend only
 * on that flag.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Entity model that holds configuration for current news.
 */
@Keep
data class News(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as the int 1 or 0, and CREATOR reads any nonzero int back as true.
        dest.writeInt(if (enabled) 1 else 0)
    }

    override fun hashCode(): Int {
        return (if (this.enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<News> {
            override fun createFromParcel(parcel: Parcel) = News(parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<News>(size)
        }
    }
}
