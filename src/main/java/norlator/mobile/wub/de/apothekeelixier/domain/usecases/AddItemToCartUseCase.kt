/*
 * Adds one item by wrapping it in a one-element list and returning the Completable from addItems
 * of the injected AddItemsToNewCartUseCase.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Completable

class AddItemToCartUseCase(private val addItemListToCartUseCase: AddItemsToNewCartUseCase) : IoMainCompletable<Item> {
    override fun unscheduledStream(item: Item): Completable =
        addItemListToCartUseCase.addItems(listOf(item))
}
