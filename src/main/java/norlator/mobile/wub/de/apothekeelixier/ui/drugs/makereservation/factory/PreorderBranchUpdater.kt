/*
 * Assigns a preorder branch to a cart. It loads the cart, writes the branch's customer number into
 * it, saves it, and only after the save completes records the branch as selected for that cart in
 * the in-memory branch repository.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchRepository
import io.reactivex.Completable

class PreorderBranchUpdater(
        private val preorderManager: PreorderManager,
        private val inMemoryPreorderBranchRepo: PreorderBranchRepository
) : IoMainCompletable2<Long, PreorderBranches.PreorderBranch> {

    override fun unscheduledStream(cartId: Long, customerNumber: PreorderBranches.PreorderBranch): Completable =
            preorderManager.cartById(cartId)
                    .flatMapCompletable { cart ->
                        preorderManager.saveCart(
                                cart.apply {
                                    // apply changes the loaded cart in place before saving; the
                                    // parameter named customerNumber is the branch itself, and its
                                    // customerNumber field is copied into pharmacyNumber.
                                    pharmacyNumber = customerNumber.customerNumber
                                })
                                .andThen(inMemoryPreorderBranchRepo.selectBranch(cartId = cartId, branch = customerNumber))

                    }
}
