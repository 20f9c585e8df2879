/*
 * Emits whether the cart with the given id is open.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager

class CartOpenStatus(
    private val preorderManager: PreorderManager
) : IoMainSingle<Boolean, Long> {

    /**
     * A null isOpen counts as closed.
     */
    override fun unscheduledStream(cartId: Long) = preorderManager.cartById(cartId)
            .map { it.isOpen == true }
}
