/*
 * Attaches an order to a cart in two chained steps: a cart id is first obtained from the
 * first-cart-or-new use case, and the order is then submitted to that cart.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstCartIdOrNewUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderSubmitter
import io.reactivex.Completable

class FirstOpenCartOrderUpdate(private val newCartIdOrFirstOpenCartIdUseCase: FirstCartIdOrNewUseCase,
                               private val updateCartUseCase: OrderSubmitter) : IoMainCompletable<Order> {
    /**
     * The submission is built inside flatMapCompletable, so it starts only once an id arrives, and
     * an error from the id lookup ends the Completable without submitting anything.
     */
    override fun unscheduledStream(order: Order): Completable =
        newCartIdOrFirstOpenCartIdUseCase.unscheduledStream().flatMapCompletable { cartId: Long ->
            updateCartUseCase.withOrder(order).unscheduledStream(cartId)
        }
}
