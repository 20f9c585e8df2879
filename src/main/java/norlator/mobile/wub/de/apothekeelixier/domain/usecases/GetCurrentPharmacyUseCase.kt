/*
 * Hands out the PharmacyManager's pharmacy Single and adds no scheduling or mapping;
 * PharmacyPageContentLoader flatMaps on it.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import io.reactivex.Single

class GetCurrentPharmacyUseCase(private val pharmacyManager: PharmacyManager) {
    fun observePharmacy(): Single<PharmacyDetails> = pharmacyManager.pharmacy
}
