/*
 * Overwrites the comment of the cart with the given id and saves the cart. The Completable
 * finishes when saveCart does.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable2
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Completable

class CommentUpdater(
        private val preorderManager: PreorderManager
) : IoMainCompletable2<Long, String> {

    override fun unscheduledStream(
            cartId: Long,
            comment: String
    ): Completable = preorderManager.cartById(cartId).flatMapCompletable {
        // The loaded cart object is changed in place before it is handed to saveCart.
        it.comment = comment
        preorderManager.saveCart(it)
    }
}
