/*
 * Builds the stream that PreorderFragment reacts to. Each pharmacy from GetCurrentPharmacyUseCase
 * is flat-mapped by device type. On tablets it is re-emitted once for every true value from the
 * preorder-page-selected stream. On other devices it is emitted once. Every resulting emission
 * then passes through PreorderDisabledFilter, so the preorder flag is checked again on each
 * re-emission.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class PharmacyWhenPreorderVisibleUseCase(
        private val preorderVisibleInPagerUseCase: PreorderVisibleInPagerUseCase,
        private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
        private val deviceType: DeviceType
) {

    /** Emits the current pharmacy when it has preorder disabled.
     *  On tablets the pharmacy is emitted each time the preorder page gets selected.
     */
    fun loadPharmacyDetails(): Observable<PharmacyDetails> =
            getCurrentPharmacyUseCase.observePharmacy()
                    .flatMapObservable {
                        if (deviceType.isTablet) {
                            preorderVisibleInPagerUseCase.observePreorderPageSelected()
                                    .map(ReplacePharmacyFunction(it))
                        } else {
                            Observable.just(it)
                        }
                    }
                    .flatMap(PreorderDisabledFilter)

    /**
     * For example, a pharmacy with preorder.enabled = true maps to an empty Observable, so
     * subscribers see nothing, while enabled = false passes it on once.
     */
    private object PreorderDisabledFilter : Function<PharmacyDetails, ObservableSource<out PharmacyDetails>> {

        override fun apply(pharmacy: PharmacyDetails) =
                if (!pharmacy.appConfig.preorder.enabled) Observable.just(pharmacy) else Observable.empty()
    }

    /**
     * Ignores the incoming flag and returns the captured pharmacy, so each tab selection event
     * becomes that same pharmacy.
     */
    private class ReplacePharmacyFunction(
            private val details: PharmacyDetails
    ) : Function<Boolean, PharmacyDetails> {
        override fun apply(isPreorderPage: Boolean) = details
    }
}
