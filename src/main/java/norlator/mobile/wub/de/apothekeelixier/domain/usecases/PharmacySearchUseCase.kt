/*
 * Looks up the pharmacy for a customer number through PharmacyManager and wraps the result in a
 * PharmacySearch using its constructor reference. Errors from the lookup pass through unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import io.reactivex.Single

class PharmacySearchUseCase(private val pharmacyManager: PharmacyManager) :
    IoMainSingle<PharmacySearch, String> {

    override fun unscheduledStream(customerNumber: String): Single<PharmacySearch> {
        return pharmacyManager.getPharmacy(customerNumber).map(::PharmacySearch)
    }

}
