/*
 * Resolves the name of the pharmacy attached to a cart, given the cart's id. CartToPharmacyNumber
 * reads the pharmacy number from the loaded cart. The details then come from the pharmacy
 * manager's cached pharmacy if its customer number matches, or else from the details use case.
 * PharmacyToName turns those details into the emitted string.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsByCodeUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Single

class CartPharmacyNameSingle(
    private val preorderManager: PreorderManager,
    private val pharmacyManager: PharmacyManager,
    private val getPharmacyDetailsUseCase: PharmacyDetailsByCodeUseCase,
) : IoMainSingle<String, Long> {
    override fun unscheduledStream(input: Long): Single<String> {
        return preorderManager
            .cartById(input)
            .map(CartToPharmacyNumber)
            .flatMap { pharmacyNumber ->
                // Reuse the cached pharmacy when it belongs to the cart, otherwise load its details
                pharmacyManager.cachedPharmacy?.takeIf { it.customerNumber == pharmacyNumber }?.let {
                    // Wrapping the cached value in fromCallable makes both branches a Single, so
                    // flatMap gets one type whichever source supplies the details.
                    Single.fromCallable { it }
                } ?: getPharmacyDetailsUseCase.unscheduledStream(pharmacyNumber)
            }.map(PharmacyToName)
    }
}
