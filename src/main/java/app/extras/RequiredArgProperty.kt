package app.extras

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for required arguments and extras. On the first read the value is computed by
 * [initializer] and cached; setValue replaces the cached value.
 */
internal class RequiredArgProperty<T, A>(private val initializer: (T, KProperty<*>) -> A) : ReadWriteProperty<T, A> {
    private object Uninitialized

    /**
     * A sentinel, not null, marks the unread state, so the initializer runs at most once.
     */
    private var mValue: Any? = Uninitialized

    override fun getValue(thisRef: T, property: KProperty<*>): A {
        if (mValue == Uninitialized) {
            mValue = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return mValue as A
    }

    /**
     * Writing before the first read means the initializer never runs. The bundle itself is not
     * updated.
     */
    override fun setValue(thisRef: T, property: KProperty<*>, value: A) {
        mValue = value
    }
}
