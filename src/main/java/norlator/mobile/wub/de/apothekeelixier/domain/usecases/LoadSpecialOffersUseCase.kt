/*
 * Loads special offers for display. Reservation texts are saved first, and only after that
 * Completable finishes are the pharmacy offers fetched and mapped to SpecialOffer entries.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsRepository
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.SpecialOffer
import io.reactivex.Single

class LoadSpecialOffersUseCase(
    private val dynamicTextsRepository: DynamicTextsRepository,
    private val loadOffersListUseCase: PharmacyOffersUseCase
) : IoMainSingle0<List<SpecialOffer>> {

    override fun unscheduledStream(): Single<List<SpecialOffer>> {
        // With andThen the offers load depends on the save: if saving fails, the offers are never
        // requested and the Single ends with that error.
        return dynamicTextsRepository.saveReservationTexts().andThen(loadSpecialOffers())
    }

    private fun loadSpecialOffers(): Single<List<SpecialOffer>> {
        return loadOffersListUseCase.unscheduledStream()
            .map(SpecialOffersMapper.instance)
    }
}
