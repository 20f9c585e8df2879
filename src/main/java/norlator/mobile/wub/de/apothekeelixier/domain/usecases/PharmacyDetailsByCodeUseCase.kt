/*
 * Looks up pharmacy details for a customer code by delegating directly to the pharmacy manager,
 * without any extra mapping.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import io.reactivex.Single

class PharmacyDetailsByCodeUseCase(
    private val pharmacyManager: PharmacyManager
) : IoMainSingle<PharmacyDetails, String> {
    override fun unscheduledStream(customerCode: String): Single<PharmacyDetails> =
        pharmacyManager.getPharmacy(customerCode)
}
