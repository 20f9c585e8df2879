/*
 * Hands the search repository's pharmacy locations Single through unchanged, with no scheduler
 * applied.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsResponse
import io.reactivex.Single

class PharmacyLocationsUseCase(
    private val searchManager: PharmacySearchRepository
) : IoMainSingle0<PharmacyLocationsResponse> {

    override fun unscheduledStream(): Single<PharmacyLocationsResponse> = searchManager.getPharmacyLocations()
}
