/*
 * Holds the index of the current article and a saved page position for each article index, and can
 * be written to and restored from an Android Parcel. The derived properties look up the page for
 * the current article and for its neighbours, falling back when the array is too short. The Parcel
 * creator must read the values in the same order that writeToParcel writes them: first the int,
 * then the array.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import android.os.Parcel
import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition

data class PositionInfo(
    val currentArticle: Int = 0,
    val savedPositions: IntArray = intArrayOf()
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Get the current [NorlatorPosition]
     */
    val currentPosition: NorlatorPosition
        get() = NorlatorPosition(
            articlePosition = currentArticle,
            pagePosition = savedPositions.getOrNull(currentArticle) ?: 0
        )

    /**
     * For currentArticle 0 the index is -1, which is outside the array, so the result is -1.
     */
    val positionLeft: Int
        get() = savedPositions.getOrNull(currentPosition.articlePosition - 1) ?: -1

    val positionRight: Int
        get() = savedPositions.getOrNull(currentPosition.articlePosition + 1) ?: -1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(currentArticle)
            writeIntArray(savedPositions)
        }
    }

    /**
     * Overridden so that savedPositions is compared by content; the default data class equality
     * would compare the IntArray by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PositionInfo

        if (currentArticle != other.currentArticle) return false
        if (!savedPositions.contentEquals(other.savedPositions)) return false
        if (currentPosition != other.currentPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentArticle
        // contentHashCode keeps the hash consistent with the content-based equals.
        result = 31 * result + savedPositions.contentHashCode()
        result = 31 * result + currentPosition.hashCode()
        return result
    }

    companion object {
        const val KEY = "PositionInfo"
        val NO_INFO = PositionInfo(0, intArrayOf())

        @JvmField
        val CREATOR = object : Parcelable.Creator<PositionInfo> {
            override fun createFromParcel(parcel: Parcel): PositionInfo =
                with(parcel) { PositionInfo(readInt(), createIntArray()!!) }

            override fun newArray(size: Int): Array<PositionInfo?> = arrayOfNulls(size)
        }
    }
}

/**
 * A null receiver yields the shared NO_INFO instance, which has article 0 and an empty array.
 */
fun PositionInfo?.getOrDefault() =
    this ?: PositionInfo.NO_INFO
