/*
 * Turns pager position changes into whether a widget's page is the current one.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.isSamePage
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import io.reactivex.Observable

class WidgetVisibilityChecker(
    private val navigationController: PagerPositionTracker
) : (NorlatorScreenWidget) -> Observable<Boolean> {
    override fun invoke(widget: NorlatorScreenWidget): Observable<Boolean> {
        // Emits one Boolean per position with no filtering of repeats, so subscribers may see the
        // same value several times.
        return navigationController.observePositions().map { widget.isSamePage(it) }
    }
}
