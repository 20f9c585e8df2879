/*
 * Unwraps the Int payload of an ItemEvent so that a filtered event stream maps to plain values.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.apothekeelixier.ui.commons.ItemEvent
import io.reactivex.functions.Function

internal class ItemValueMapper : Function<ItemEvent<Int>, Int> {

    @Throws(Exception::class)
    override fun apply(itemEvent: ItemEvent<Int>): Int {
        return itemEvent.item
    }

}
