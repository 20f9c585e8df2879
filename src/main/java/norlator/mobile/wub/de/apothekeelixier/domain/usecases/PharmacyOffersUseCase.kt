/*
 * Loads the special offers for the default pharmacy: it first resolves the customer number, then
 * passes it to loadOffers and emits the resulting list.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.offers.repository.SpecialOffersRepository
import io.reactivex.Single

class PharmacyOffersUseCase(
    private val offersRepository: SpecialOffersRepository,
    private val getDefaultPharmacyCustomerNumberUseCase: CustomerNumberSingle
) : IoMainSingle0<List<Offer>> {

    /**
     * flatMap starts loading offers only after the number arrives, and an error from either step
     * reaches the subscriber with no list emitted.
     */
    override fun unscheduledStream(): Single<List<Offer>> = getDefaultPharmacyCustomerNumberUseCase
        .unscheduledStream()
        .flatMap { number ->
            offersRepository.loadOffers(
                number
            )
        }
}
