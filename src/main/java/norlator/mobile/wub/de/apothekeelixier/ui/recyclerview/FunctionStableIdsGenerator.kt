/*
 * Adapts a plain (item, position) lambda to StableIdsGenerator, passing both arguments through
 * unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview

class FunctionStableIdsGenerator<T>(getId: (item: T, position: Int) -> Long) :
    StableIdsGenerator<T> {
    private val idFunction = getId

    override fun getId(dataItem: T, forPosition: Int): Long {
        return this.idFunction(dataItem, forPosition)
    }
}
