/*
 * Yields the current pharmacy's customer number by mapping the pharmacy emitted by
 * GetCurrentPharmacyUseCase.observePharmacy to its customerNumber.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import io.reactivex.Single

class CustomerNumberSingle(
    getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase
) : IoMainSingle0<String> {

    private val currentPharmacyUseCase = getCurrentPharmacyUseCase

    override fun unscheduledStream()  = currentPharmacyUseCase.observePharmacy().map { it.customerNumber }
}
