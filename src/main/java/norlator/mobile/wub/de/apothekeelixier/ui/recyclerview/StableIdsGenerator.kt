/*
 * Makes an id source usable as a function; invoke just forwards to getId.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview

interface StableIdsGenerator<T> : (T, Int) -> Long {
    fun getId(dataItem: T, forPosition: Int): Long

    override fun invoke(item: T, position: Int): Long = getId(item, position)
}
