/*
 * Pairs an article index with a page index, offers a compact "article:page" label, and parcels
 * both values as two ints.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.os.Parcel
import android.os.Parcelable

data class NorlatorPosition(val articlePosition: Int = 0, val pagePosition: Int = 0) : Parcelable {
    override fun describeContents() = 0

    /**
     * For articlePosition 3 and pagePosition 7, this gives "3:7".
     */
    fun toShortString() = "$articlePosition:$pagePosition"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articlePosition)
        parcel.writeInt(pagePosition)
    }

    companion object {
        /**
         * Equal to the default NorlatorPosition().
         */
        val NONE = NorlatorPosition(0, 0)
        @JvmField
        val CREATOR: Parcelable.Creator<NorlatorPosition> = object : Parcelable.Creator<NorlatorPosition> {
            override fun createFromParcel(`in`: Parcel): NorlatorPosition = NorlatorPosition(`in`)
            override fun newArray(size: Int): Array<NorlatorPosition?> = arrayOfNulls(size)
        }
    }

}

/**
 * This private top-level function is shaped like a constructor. It reads articlePosition first and
 * pagePosition second, matching the order in which writeToParcel wrote them.
 */
private fun NorlatorPosition(`in`: Parcel) = NorlatorPosition(
    `in`.readInt(),
    `in`.readInt()
)
