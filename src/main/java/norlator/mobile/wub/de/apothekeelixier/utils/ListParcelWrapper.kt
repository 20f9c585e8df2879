/*
 * Parcels a list by writing its size, then each element with writeParcelable; the creator reads
 * the same count back in the same order. Elements are read with this class's class loader, and the
 * rebuilt wrapper is typed as holding Parcelable, so callers cast to the concrete element type.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper that makes generic lists of objects that implement the Parcelable interface
 * themselves parcelable.
 */
data class ListParcelWrapper<T : Parcelable>(
        val listData: List<T> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listData.size)
        listData.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = ListParcelWrapperCreator()
    }

    class ListParcelWrapperCreator : Parcelable.Creator<ListParcelWrapper<Parcelable>> {
        override fun createFromParcel(parcel: Parcel): ListParcelWrapper<Parcelable> {
            val size = parcel.readInt()
            val newList = ArrayList<Parcelable>(size)
            for (i in 0 until size) {
                newList.add(parcel.readParcelable(ListParcelWrapper::class.java.classLoader))
            }
            return ListParcelWrapper(newList)
        }

        override fun newArray(size: Int) = arrayOfNulls<ListParcelWrapper<Parcelable>>(size)
    }
}
