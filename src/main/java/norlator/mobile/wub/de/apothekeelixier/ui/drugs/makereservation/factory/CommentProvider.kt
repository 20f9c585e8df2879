/*
 * Reads the comment of the cart with the given id, and emits an empty string when that comment is
 * null, so subscribers get a String rather than null.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Single

class CommentProvider(
        private val preordermanager: PreorderManager
) : IoMainSingle<String, Long> {

    override fun unscheduledStream(
            cartId: Long
    ): Single<String> = preordermanager.cartById(cartId).flatMap { cart ->
        Single.fromCallable { cart.comment ?: "" }
    }
}
