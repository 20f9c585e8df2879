/*
 * Adds a special offer to a cart by first turning the offer into an order and then passing that
 * order to the first-open-cart update, so the cart update starts only after the conversion emits.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable2
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import io.reactivex.Completable

class OfferCartAddition(private val updateFirstOpenCartUseCase: FirstOpenCartOrderUpdate,
                        private val offerAsOrderUseCase: OfferToOrderSingle) : IoMainCompletable2<Offer, Int> {

    /**
     * param2 is passed unchanged with the offer to the conversion, and a failed conversion ends
     * the Completable before the cart is touched.
     */
    override fun unscheduledStream(offer: Offer, param2: Int): Completable =
        offerAsOrderUseCase.start(offer, param2).flatMapCompletable { order: Order ->
            updateFirstOpenCartUseCase.unscheduledStream(order)
        }
}
