/*
 * Resolves the preorder branch for a cart. It loads the branch list, then the cart by id, and
 * emits the branch whose customer number equals the cart's pharmacy number, or else the first
 * branch. An empty branch list completes with no value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches.PreorderBranch
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Maybe

class BranchProvider(
        private val loadBranchesUseCase: PreorderBranchesSingle,
        private val preorderManager: PreorderManager
) : IoMainMaybe<Long, PreorderBranch> {

    // Picks the branch matching the cart's pharmacy, otherwise falls back to the first branch.
    private fun findMatchingBranch(
            branches: List<PreorderBranch>,
            cart: Cart
    ): Maybe<PreorderBranch> =
            if (branches.any { cart.pharmacyNumber == it.customerNumber }) {
                // The any check above guarantees this search finds a match; with duplicate
                // customer numbers, the earliest branch in the list wins.
                Maybe.fromCallable { branches.first { it.customerNumber == cart.pharmacyNumber } }
            } else {
                Maybe.fromCallable { branches.first() }
            }

    override fun unscheduledStream(cartId: Long): Maybe<PreorderBranch> = loadBranchesUseCase.unscheduledStream()
            .flatMapMaybe { branches ->
                if (branches.isEmpty()) {
                    // Returning early also skips the cart lookup and keeps the bare first() call
                    // from running on an empty list.
                    Maybe.empty()
                } else {
                    preorderManager.cartById(cartId)
                            .flatMapMaybe { cart -> findMatchingBranch(branches, cart) }
                }
            }
}
