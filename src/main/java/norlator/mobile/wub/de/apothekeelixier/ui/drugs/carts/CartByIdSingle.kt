/*
 * Looks up one cart through the preorder manager, as an IoMainSingle use case that takes the cart
 * id as its argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Single

class CartByIdSingle(private val preorderManager: PreorderManager) :
    IoMainSingle<Cart, Long> {

    /**
     * Passes the id straight through, so the result for an unknown id depends on cartById.
     */
    override fun unscheduledStream(args: Long): Single<Cart> = preorderManager.cartById(args)
}
