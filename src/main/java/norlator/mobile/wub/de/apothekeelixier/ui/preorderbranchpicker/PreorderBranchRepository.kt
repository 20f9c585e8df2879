/*
 * Keeps the chosen preorder branch per cart id in memory and broadcasts each selection through one
 * shared subject.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class PreorderBranchRepository {
    private val currentBranchSubject = BehaviorSubject.create<PreorderBranches.PreorderBranch>()
    private val map = ConcurrentHashMap<Long, PreorderBranches.PreorderBranch>()

    /**
     * Emits only branches equal to the one stored for cartId; a new subscriber first receives the
     * latest selection if it matches.
     */
    fun observeCurrentBranch(cartId: Long): Observable<PreorderBranches.PreorderBranch> =
        currentBranchSubject.filter { it == map[cartId] }

    fun selectBranch(
        cartId: Long,
        branch: PreorderBranches.PreorderBranch
    ): Completable = Completable.fromCallable {
        map[cartId] = branch
        currentBranchSubject.onNext(branch)
    }
}
