/*
 * Narrows the screen event bus to the events for one position and emits only their state, so a
 * caller can follow a single widget's events.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import io.reactivex.Observable

class PositionWidgetEvents (
        private val widgetController: ScreenEventBus
): (NorlatorPosition) -> Observable<ScreenEventBus.ScreenEventType> {
    override fun invoke(position: NorlatorPosition): Observable<ScreenEventBus.ScreenEventType> {
        // Events for other positions are dropped, and no other field is used for filtering.
        return widgetController.allEvents()
                .filter { widgetEvent -> widgetEvent.position == position }
                .map { it.state }
                .ioMain()
    }
}
