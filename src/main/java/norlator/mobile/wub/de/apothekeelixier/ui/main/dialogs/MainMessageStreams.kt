/*
 * Builds the ordered queue of home-screen events by passing one new LinkedList through seven
 * dialog steps in turn. Each step's unscheduledStream takes the deque left by the previous step
 * and emits it, possibly with events added. The order of the flatMap calls therefore sets the
 * order of the events in the queue. If any step's Single fails, the later steps do not run and the
 * whole stream emits that error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.homescreen.HomeScreenEvent
import io.reactivex.Single
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.Callable

class MainMessageStreams(
    private val addPharmacyMessageUseCase: MessageDialogSingle,
    private val addSubscriptionMessageUseCase: UniversalAppDialogSingle,
    private val addRemindersMessageUseCase: PreorderDialogSingle,
    private val addNoReservationsMessageUseCase: ContactDialogSingle,
    private val addTrackingIfNeededUseCase: AddTrackingIfNeededMessage,
    private val addSecurityMessageUsecase: SecurityDialogSingle,
    private val addOnBoardingMessageUseCase: OnboardingDialogSingle
) : IoMainSingle0<Deque<HomeScreenEvent>> {

    override fun unscheduledStream(): Single<Deque<HomeScreenEvent>> {
        // fromCallable calls EmptyQueueFactory on each subscription, so every subscription starts
        // with its own empty list and repeated runs never share a queue.
        return Single.fromCallable(EmptyQueueFactory)
            .flatMap { addOnBoardingMessageUseCase.unscheduledStream(it) }
            .flatMap { addSecurityMessageUsecase.unscheduledStream(it) }
            .flatMap { addTrackingIfNeededUseCase.unscheduledStream(it) }
            .flatMap { addRemindersMessageUseCase.unscheduledStream(it) }
            .flatMap { addSubscriptionMessageUseCase.unscheduledStream(it) }
            .flatMap { addNoReservationsMessageUseCase.unscheduledStream(it) }
            .flatMap { addPharmacyMessageUseCase.unscheduledStream(it) }
    }

    internal object EmptyQueueFactory : Callable<LinkedList<HomeScreenEvent>> {
        override fun call(): LinkedList<HomeScreenEvent> {
            return LinkedList()
        }
    }
}
