/*
 * Adds PharmacyHasNoSubscription with the pharmacy phone when AppUniversalUseCase reports a
 * universal app and the current pharmacy has no subscription. It then returns the same deque, and
 * both conditions must hold for the event to be added.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase
import io.reactivex.Single
import java.util.Deque

class UniversalAppDialogSingle(
        private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
        private val isAppUniversalUseCase: AppUniversalUseCase): IoMainSingle<Deque<HomeScreenEvent>, Deque<HomeScreenEvent>> {

    override fun unscheduledStream(param: Deque<HomeScreenEvent>): Single<Deque<HomeScreenEvent>> {
        return getCurrentPharmacyUseCase.observePharmacy()
                .map { pharmacy ->
                    val hasNotSubscribed = !pharmacy.hasSubscription
                    // Example: a universal app with hasSubscription false adds the event, while
                    // hasSubscription true or a non-universal app adds nothing. The universal
                    // check runs again for each emission.
                    if (isAppUniversalUseCase.isAppUniversal() && hasNotSubscribed) {
                        param.add(HomeScreenEvent.PharmacyHasNoSubscription(pharmacy.phone))
                    }
                    param
                }
    }
}
