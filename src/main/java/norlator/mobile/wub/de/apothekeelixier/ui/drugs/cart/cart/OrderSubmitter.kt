/*
 * Adds an order to a cart, or updates it there, after refusing orders that cannot be preordered.
 * The order is fixed beforehand through withOrder, and the cart id is passed when the stream is
 * built. The checks run inside the stream, so a refusal reaches the subscriber as an error instead
 * of being thrown. Only orders that pass both checks go on to the cart lookup and
 * createOrUpdateOrder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.CannotOrderException
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.OutOfDistributionException
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import io.reactivex.Completable
import io.reactivex.Single

class OrderSubmitter(
    private val preorderManager: PreorderManager,
    private val order: Order?
) : IoMainCompletable<Long> {

    constructor(preorderManager: PreorderManager) : this(preorderManager, null)

    // Returns a copy that submits the given order.
    fun withOrder(order: Order): OrderSubmitter =
        OrderSubmitter(preorderManager, order)

    override fun unscheduledStream(cartId: Long): Completable {
        // The one-argument constructor leaves order null, so calling this before withOrder throws
        // IllegalStateException immediately.
        val order = checkNotNull(order) { "items should be set via wither items()" }
        return Single.fromCallable { order }
            .flatMapCompletable {
                // Narcotics and drugs no longer in distribution cannot be preordered
                when {
                    // The narcotic check comes first, so an order that is both narcotic and out of
                    // distribution fails with CannotOrderException.
                    order.isNarcotic -> errorCompletable(CannotOrderException(order))
                    order.isNotInDistribution -> errorCompletable(OutOfDistributionException(order))
                    else -> createOrUpdateOrder(cartId, order)
                }
            }
    }

    private fun createOrUpdateOrder(cartId: Long, order: Order): Completable =
        preorderManager.cartById(cartId)
            .flatMapCompletable { cart ->
                preorderManager.createOrUpdateOrder(cart, order)
            }

    private fun errorCompletable(e: Throwable): Completable = Completable.error(e)

    /**
     * A missing orderItem counts as not narcotic.
     */
    private val Order.isNarcotic: Boolean
        get() = this.orderItem?.isNarcotic ?: false

    private val Order.isNotInDistribution: Boolean
        get() {
            val drug = this.orderItem?.drug
            val details = drug?.details
            // An order is refused only when its details are present and say not in distribution. A
            // missing item, drug or details lets the order through.
            return details != null && !details.isInDistribution
        }
}
