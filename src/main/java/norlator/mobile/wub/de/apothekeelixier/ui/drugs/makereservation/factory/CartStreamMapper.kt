/*
 * Adapts the order-amount sanitising use case to an Rx Function, so a flatMap over carts replaces
 * each cart with the sanitised cart it emits.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class CartStreamMapper(
    private val component: SendOrdersCompletable
) : Function<Cart, SingleSource<out Cart>> {

    override fun apply(cart: Cart): SingleSource<out Cart>
            = component.sanitizeCartOrderAmountsUseCase.unscheduledStream(cart)

}
