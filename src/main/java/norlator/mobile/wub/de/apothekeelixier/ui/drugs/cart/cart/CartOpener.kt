/*
 * Makes a stored cart the current one again and emits its id.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import java.util.Date

/**
 * The steps run in a fixed order. The cart is loaded, its dateModified is set to now on the loaded
 * object, and it is passed to openAsCurrent. If the returned cartId is null, the !! fails the
 * stream.
 */
class CartOpener(
    private val preorderManager: PreorderManager
) : IoMainSingle<Long, Long> {

            /**
             * Mark cart as current once again by setting modification date
             */
            override fun unscheduledStream(cartId: Long) = preorderManager.cartById(cartId)
                    .map { it.apply { dateModified = Date() } }
                    .flatMap { cart -> preorderManager.openAsCurrent(cart) }
                    .map { it.cartId!! }
}
