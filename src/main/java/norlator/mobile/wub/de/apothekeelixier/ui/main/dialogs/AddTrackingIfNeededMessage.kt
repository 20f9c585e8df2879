/*
 * Adds a HomeScreenEvent.Reset to a deque that the caller passes in, then returns that same deque.
 * The event is added only when the current pharmacy's app config has tracking enabled and the
 * screen tracker reports that consent is pending. The pharmacy is read once through
 * observePharmacy, and the check runs inside its map.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import io.reactivex.Single
import java.util.Deque

class AddTrackingIfNeededMessage(
    private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
    private val trackingManager: ScreenTracker2
) : IoMainSingle<Deque<HomeScreenEvent>, Deque<HomeScreenEvent>> {

    override fun unscheduledStream(param: Deque<HomeScreenEvent>): Single<Deque<HomeScreenEvent>> {
        return getCurrentPharmacyUseCase.observePharmacy()
            .map { pharmacy ->
                // Queue the tracking message only if the pharmacy has tracking enabled and the tracker asks for it
                if (pharmacy.appConfig.tracking.enabled && trackingManager.isConsentPending()) {
                    param.add(HomeScreenEvent.Reset)
                }
                // The deque is changed in place and returned as is, so later steps in a chain see
                // this event after anything earlier steps added.
                param
            }
    }
}
