/*
 * Queues a PharmacyMessage with the pharmacy's configured text when that message is enabled and
 * has visible content. It returns the same deque it received, with the event appended at the tail.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import io.reactivex.Single
import java.util.Deque

class MessageDialogSingle(
        private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase): IoMainSingle<Deque<HomeScreenEvent>, Deque<HomeScreenEvent>> {

    override fun unscheduledStream(param: Deque<HomeScreenEvent>): Single<Deque<HomeScreenEvent>> {
        return getCurrentPharmacyUseCase.observePharmacy()
                .map {
                    val messageValues = it.appConfig.message
                    val active = messageValues.enabled
                    // Null text becomes an empty string, which the blank check rejects. So null,
                    // empty or whitespace-only text adds nothing even when enabled is true, while
                    // "Closed today" with enabled true adds one PharmacyMessage.
                    val message = messageValues.text ?: ""

                    if (message.isNotBlank() && active) {
                        param.add(HomeScreenEvent.PharmacyMessage(message))
                    }
                    param
                }
    }
}
