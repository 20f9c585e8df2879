package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable

/** A creator that builds each object with the given constructor from a parcel. */
inline fun <reified T> parcelableCreator(crossinline create: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = create(source)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

/** Reads what asNullable(value) wrote: a flag int, then the value only when the flag is not 0. */
inline fun <T> Parcel.asNullable(read: Parcel.() -> T): T? = if (readInt() != 0) read() else null

/** Writes 1 and then the value, or 0 alone for null. */
inline fun <T : Any> Parcel.asNullable(value: T?, write: Parcel.(T) -> Unit) {
    if (value != null) {
        writeInt(1)
        write(value)
    } else {
        writeInt(0)
    }
}
