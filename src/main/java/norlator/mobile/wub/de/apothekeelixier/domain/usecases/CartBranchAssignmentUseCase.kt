/*
 * Assigns a preorder branch to a stored cart. The cart is loaded by id, copied with the branch's
 * customer number as its pharmacy number, and saved, so the Completable finishes once the save
 * does. An error from loading the cart skips the save and reaches the subscriber.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches.PreorderBranch
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartByIdSingle
import io.reactivex.Completable

class CartBranchAssignmentUseCase(
    private val preorderManager: PreorderManager,
    private val cartByIdUseCase: CartByIdSingle
) : IoMainCompletable2<Long, PreorderBranch> {
    override fun unscheduledStream(cartId: Long, branch: PreorderBranch): Completable =
        cartByIdUseCase.unscheduledStream(cartId)
            .flatMapCompletable { cart ->
                preorderManager.saveCart(cart.copy(pharmacyNumber = branch.customerNumber))
            }
}
