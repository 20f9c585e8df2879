package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.apothekeelixier.ui.commons.ItemEvent
import norlator.mobile.wub.de.apothekeelixier.commons.UnscheduledObservable0
import norlator.mobile.wub.de.apothekeelixier.common.EventBus
import io.reactivex.Observable

/**
 * Emits only the counts posted as NORLATOR_NEW_ISSUE_COUNT events; other Int item events on the bus
 * are dropped.
 */
class NewIssueCountStream constructor(private val eventManager: EventBus) : UnscheduledObservable0<Int> {

    override fun unscheduledStream(): Observable<Int> {
        return eventManager
            .observeEvents(ItemEvent.getClazz<Int>())
            .filter(NewIssueCountFilter())
            .map(ItemValueMapper())
    }
}
