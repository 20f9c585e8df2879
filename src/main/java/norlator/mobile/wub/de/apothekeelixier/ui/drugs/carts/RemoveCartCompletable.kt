/*
 * Deletes the cart with the given id through the preorder manager, as a Completable use case that
 * takes the id as its argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Completable

class RemoveCartCompletable(private val preorderManager: PreorderManager) :
    IoMainCompletable<Long> {

    override fun unscheduledStream(args: Long): Completable = preorderManager.removeCart(args)
}
