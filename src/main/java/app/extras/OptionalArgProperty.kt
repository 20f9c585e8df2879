package app.extras

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for optional arguments. On the first read the value is computed by [initializer]
 * and cached; setValue replaces the cached value.
 */
internal class OptionalArgProperty<T, A>(private val initializer: (T, KProperty<*>) -> A) :
    ReadWriteProperty<T, A> {
    private object Uninitialized

    /**
     * A sentinel instead of null marks the unread state, so a null argument is cached rather than
     * re-read.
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
     * Only the cached value changes; the bundle keeps its old value, and an early write skips the
     * initializer.
     */
    override fun setValue(thisRef: T, property: KProperty<*>, value: A) {
        mValue = value
    }
}
