/*
 * Emits true only when the branch list from the injected loader holds more than one entry.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import io.reactivex.Single

class BranchCountChecker(private val loadBranchesUseCase: PreorderBranchesSingle) {

    fun hasMultipleBranches(): Single<Boolean> =
            loadBranchesUseCase.start().map { it.size > 1 }

}
