/*
 * Passes a cart id to the branch repository's observeCurrentBranch and returns that Observable
 * unchanged, fitting the repository to the IoMainObservable interface.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches.PreorderBranch
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchRepository
import io.reactivex.Observable

class PreorderBranchObservable(private val inMemoryPreorderBranchRepo: PreorderBranchRepository)
        : IoMainObservable<PreorderBranch, Long> {

    override fun unscheduledStream(cartId: Long): Observable<PreorderBranch> =
        inMemoryPreorderBranchRepo.observeCurrentBranch(cartId)
}
