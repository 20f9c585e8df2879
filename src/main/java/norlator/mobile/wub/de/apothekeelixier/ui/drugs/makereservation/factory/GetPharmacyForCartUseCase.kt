/*
 * Resolves the pharmacy details for a cart by first choosing a customer number and then fetching
 * the details for that code. Wrapping the cart in fromCallable defers the choice until
 * subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsByCodeUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Single

class GetPharmacyForCartUseCase(
        private val defaultPharmacyCustomerNumberUseCase: CustomerNumberSingle,
        private val getPharmacyDetailsUseCase: PharmacyDetailsByCodeUseCase
): IoMainSingle<PharmacyDetails, Cart> {

    override fun unscheduledStream(cart: Cart): Single<PharmacyDetails>
        = Single.fromCallable { cart }
            .flatMap {
                // A cart without a pharmacy number falls back to the customer number from the
                // default-pharmacy use case; otherwise the cart's own number is used.
                when (it.pharmacyNumber) {
                    null -> defaultPharmacyCustomerNumberUseCase.unscheduledStream()
                    else -> Single.fromCallable { it.pharmacyNumber }
                }
            }
            .flatMap(getPharmacyDetailsUseCase::unscheduledStream)
}
