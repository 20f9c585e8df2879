/*
 * Supplies at most ten special offers for the home screen. The current pharmacy is read first, and
 * when its special-offers feature is disabled an empty list is returned, so the offers service is
 * only queried for pharmacies that enable it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyOffersUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class LoadHomeOffers(
    private val loadOffersListUseCase: PharmacyOffersUseCase,
    private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase
) : IoMainSingle0<List<Offer>> {

    override fun unscheduledStream(): Single<List<Offer>> =
        getCurrentPharmacyUseCase.observePharmacy().flatMap { pharmacy ->
            if (!pharmacy.appConfig.specialOffers.enabled) {
                // An empty list rather than an empty or failed Single, so subscribers always get
                // exactly one value.
                Single.fromCallable(EmptyOffersCallable)
            } else {
                loadOffersListUseCase.unscheduledStream().map(LimitOffers)
            }
        }

    private object LimitOffers : Function<List<Offer>, List<Offer>> {
        /**
         * take keeps shorter lists whole: 4 offers stay 4, while 15 become the first 10 in the
         * order the service returned them.
         */
        override fun apply(offers: List<Offer>) = offers.take(10)
    }

    private object EmptyOffersCallable : Callable<List<Offer>> {
        override fun call() = listOf<Offer>()
    }
}
