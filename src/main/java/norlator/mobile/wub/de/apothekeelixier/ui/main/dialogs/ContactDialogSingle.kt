/*
 * Appends a NoReservationsAvailable event to the given deque when the current pharmacy has
 * preorder disabled and the isShowNoReservationsFragment preference is false. It then passes on
 * the same deque, changed in place rather than copied.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.Single
import java.util.Deque

class ContactDialogSingle(
        private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
        private val appPreferences: AppPreferences): IoMainSingle<Deque<HomeScreenEvent>, Deque<HomeScreenEvent>> {

    override fun unscheduledStream(param: Deque<HomeScreenEvent>): Single<Deque<HomeScreenEvent>> {
        return getCurrentPharmacyUseCase.observePharmacy()
                .map { pharmacy ->
                    if (!pharmacy.appConfig.preorder.enabled && !appPreferences.isShowNoReservationsFragment) {
                        // A pharmacy with no email passes an empty string instead of null. The
                        // phone is passed as given.
                        param.add(HomeScreenEvent.NoReservationsAvailable(pharmacy.phone, pharmacy.email ?: ""))
                    }
                    param
                }
    }

}
