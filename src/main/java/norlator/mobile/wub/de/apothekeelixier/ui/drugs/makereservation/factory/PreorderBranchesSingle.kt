/*
 * Builds the list of preorder branches from the current pharmacy. The pharmacy itself comes first,
 * turned into a branch from its name and customer number, followed by the branches listed in its
 * app config.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches.PreorderBranch
import io.reactivex.Single

class PreorderBranchesSingle(private val getCurrentPharamacyUseCase: GetCurrentPharmacyUseCase)
    : IoMainSingle0<List<PreorderBranch>> {

    /**
     * A null branch list in the config yields a one-element list that holds only the pharmacy.
     */
    override fun unscheduledStream(): Single<List<PreorderBranch>> =
        getCurrentPharamacyUseCase.observePharmacy()
            .map {
                (listOf(toPreorderBranch(it))
                        + (it.appConfig.preorderBranches.branches ?: listOf()))
            }

    private fun toPreorderBranch(pharmacyDetails: PharmacyDetails): PreorderBranch
        = PreorderBranch(pharmacyDetails.name, pharmacyDetails.customerNumber)
}
