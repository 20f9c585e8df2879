/*
 * Lets through only screen events whose position equals the given HtmlPage's position. Kotlin's ==
 * is used, so for object positions their equals method decides the match.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.HtmlPage
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus

import io.reactivex.functions.Predicate

internal class SamePositionPredicate(private val page: HtmlPage): Predicate<ScreenEventBus.ScreenEvent> {

    override fun test(widgetEvent: ScreenEventBus.ScreenEvent): Boolean {
        return widgetEvent.position == page.position
    }
}
