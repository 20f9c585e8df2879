/*
 * DrugDimensions holds five long measurements that Android can parcel. writeToParcel and
 * createFromParcel use the same fixed field order. NO_DIMENSIONS is an all-zero value, and
 * hasAnyDimensions reports whether any measurement is set.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DrugDimensions(
    var diameter: Long = 0,
    var width: Long = 0,
    var height: Long = 0,
    var length: Long = 0,
    var weight: Long = 0
) : Parcelable {
    companion object {
        val NO_DIMENSIONS = DrugDimensions(0, 0, 0, 0, 0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugDimensions> {
            override fun createFromParcel(parcel: Parcel) = DrugDimensions(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<DrugDimensions?> = arrayOfNulls(size)
        }
    }

    /**
     * Only strictly positive values count, so zero or negative measurements all read as absent.
     */
    val hasAnyDimensions: Boolean
        get() = diameter > 0 || width > 0 || height > 0 || length > 0 || weight > 0

    override fun describeContents() = 0

    /**
     * The order here must match the constructor order used by createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(diameter)
        dest.writeLong(width)
        dest.writeLong(height)
        dest.writeLong(length)
        dest.writeLong(weight)
    }
}
