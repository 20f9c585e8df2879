/*
 * Adds items to a cart: it first obtains a cart id from FirstCartIdOrNewUseCase, then passes that
 * id to the UpdateCartItems update.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.UpdateCartItems

import io.reactivex.Completable

class AddItemsToNewCartUseCase(
  private val addItemsToCartUseCase: UpdateCartItems,
  private val newCartIdOrFirstOpenCartIdUseCase: FirstCartIdOrNewUseCase
) {

  fun addItems(items: List<Item>): Completable {
    // The item write starts only after the id source emits. An error from the id source ends the
    // Completable before any item is added.
    val b = newCartIdOrFirstOpenCartIdUseCase.start().flatMapCompletable { cartId ->
      addItemsToCartUseCase.withItems(items).start(cartId)
    }
    return b.ioMain()
  }
}
