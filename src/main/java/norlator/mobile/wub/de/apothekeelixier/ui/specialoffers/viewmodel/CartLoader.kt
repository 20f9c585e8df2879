/*
 * Loads the first open cart. The first open cart id is turned into a cart through preorderManager.
 * When there is no open cart id, the stream fails with NoOpenCartException.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.FirstOpenCartIdMaybe

import io.reactivex.Maybe
import io.reactivex.Single

class CartLoader(
    private val preorderManager: PreorderManager,
    private val firstOpenCartIdUseCase: FirstOpenCartIdMaybe
) : IoMainSingle0<Cart> {

    class NoOpenCartException : Throwable()

    /**
     * switchIfEmpty turns an empty Maybe into an error, so flatMapSingle always yields a Single
     * with either a cart or a failure.
     */
    override fun unscheduledStream(): Single<Cart> = firstOpenCartIdUseCase.unscheduledStream()
        .switchIfEmpty(Maybe.error(NoOpenCartException()))
        .flatMapSingle { cartId ->
            preorderManager.cartById(cartId)
        }
}
