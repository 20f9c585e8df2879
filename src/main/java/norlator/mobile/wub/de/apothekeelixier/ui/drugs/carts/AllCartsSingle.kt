/*
 * Exposes the preorder manager's list of all carts as a no-argument IoMainSingle0 use case.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Single

class AllCartsSingle(private val preorderManager: PreorderManager) : IoMainSingle0<List<Cart>> {

    /**
     * Returns the manager's Single unchanged, with no mapping or filtering; CartListItemsSingle
     * builds its rows on this stream.
     */
    override fun unscheduledStream(): Single<List<Cart>> = preorderManager.getAllCarts()
}
