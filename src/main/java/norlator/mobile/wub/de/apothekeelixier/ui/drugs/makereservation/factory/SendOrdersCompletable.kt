/*
 * Submits a cart's orders. It first runs the pickup date check, and only after that completes does
 * it load the cart, look up its pharmacy and pass the cart through CartSaveUseCase. It then loads
 * the current user, calls sendOrders with cart, pharmacy and user, and finally marks the cart as
 * sent. Each step waits for the previous one, and an error at any point ends the chain before the
 * later steps run.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartSaveUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Completable

/**
 * The cart returned by CartSaveUseCase, not the one first loaded, is what reaches sendOrders. The
 * pharmacy is carried along in a pair, and then in a triple, so it is still available there.
 */
class SendOrdersCompletable(
        private val preorderManager: PreorderManager,
        val loadOrderUserUseCase: CurrentUserSingle,
        private val closeCartAsSentUseCase: MarkCartSentAction,
        private val verifyPickupDateUseCase: CartPickupCompletable,
        val getPharmacyForCartUseCase: GetPharmacyForCartUseCase,
        val sanitizeCartOrderAmountsUseCase: CartSaveUseCase
) : IoMainCompletable<Long> {

    // Collects cart, pharmacy and user, sends the orders and then marks the cart as sent.
    override fun unscheduledStream(cartId: Long): Completable =
            verifyPickupDateUseCase.unscheduledStream(cartId).concatWith(
                    preorderManager.cartById(cartId)
                            .flatMap { cart ->
                                getPharmacyForCartUseCase.unscheduledStream(cart).map { cart to it }
                            }
                            .flatMap { (cart, pharmacy) ->
                                sanitizeCartOrderAmountsUseCase.unscheduledStream(cart).map { it to pharmacy }
                            }
                            .flatMap { (cart, pharmacy) ->
                                loadOrderUserUseCase.unscheduledStream().map { Triple(cart, pharmacy, it) }
                            }
                            .flatMapCompletable { (cart, pharmacy, user) ->
                                preorderManager.sendOrders(cart, pharmacy, user)
                            }.andThen(
                                    closeCartAsSentUseCase.unscheduledStream(cartId)
                            )
            )
}
