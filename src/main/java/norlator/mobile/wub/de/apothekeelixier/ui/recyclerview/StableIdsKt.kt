/*
 * Lets a Builder2 take each item's stable id from a Long property, ignoring position, and returns
 * the builder for chaining.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview

import kotlin.reflect.KProperty1

fun <T> TypedViewHolderAdapter.Builder2<T>.setStableIdsGenerator(
    prop: KProperty1<T, Long>
): TypedViewHolderAdapter.Builder2<T> {
    class PropertyIdFunction {
        fun getStableId(t: T, position: Int): Long {
            return prop(t)
        }
    }
    val idFunction = PropertyIdFunction()

    this.setStableIdsGenerator(FunctionStableIdsGenerator(idFunction::getStableId))
    return this
}
