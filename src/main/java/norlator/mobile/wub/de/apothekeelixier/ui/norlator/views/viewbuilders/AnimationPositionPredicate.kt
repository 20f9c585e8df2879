/*
 * Passes only screen events whose position equals the animation's position, so a subscriber reacts
 * just to events aimed at that animation.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Animation
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEvent
import io.reactivex.functions.Predicate

class AnimationPositionPredicate(
    private val animation: Animation
) : Predicate<ScreenEvent> {

    override fun test(widgetEvent: ScreenEvent): Boolean {
        return widgetEvent.position == animation.position
    }
}
