package norlator.mobile.wub.de.apothekeelixier.offers.repository

import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints.SpecialOffersService
import io.reactivex.Single

class SpecialOffersRepository(
    private val specialOffersService: SpecialOffersService
) {


    /**
     * Only offers whose isValid is true are kept, so the list may be empty.
     */
    fun loadOffers(customerNumber: String): Single<List<Offer>> =
        specialOffersService.getOffers(customerNumber).map { response ->
            response.offers.filter { it.isValid }
        }
}
