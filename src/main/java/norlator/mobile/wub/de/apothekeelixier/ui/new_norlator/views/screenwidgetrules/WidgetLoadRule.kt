/*
 * Turns pager position emissions into a stream of whether a given widget should be loaded,
 * evaluating shouldLoadWidget for each emitted position.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.shouldLoadWidget
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import io.reactivex.Observable

class WidgetLoadRule(private val navigationController: PagerPositionTracker)
    : (NorlatorScreenWidget) -> Observable<Boolean> {

    override fun invoke(widget: NorlatorScreenWidget): Observable<Boolean> {
        return navigationController
                .observePositions()
                .map { widget.shouldLoadWidget(it) }
    }
}
