package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable.Creator that builds each instance through the given Parcel constructor.
 */
inline fun <reified T> parcelableCreator(crossinline create: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = create(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

/**
 * Reads a value written by the other asNullable: a presence flag, then the value when it is there.
 */
inline fun <T> Parcel.asNullable(read: Parcel.() -> T): T? = if (readInt() != 0) read() else null

/**
 * Writes a presence flag, then the value through write when it is not null.
 */
inline fun <T : Any> Parcel.asNullable(value: T?, write: Parcel.(T) -> Unit) {
    writeInt(if (value != null) 1 else 0)
    if (value != null) write(value)
}
