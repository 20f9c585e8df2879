/*
 * Lets through only the screen events whose position equals this image's position, so an image's
 * view reacts just to events for its own position.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Image
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus

import io.reactivex.functions.Predicate

class ImagePositionPredicate(val image: Image) : Predicate<ScreenEventBus.ScreenEvent> {
    override fun test(widgetEvent: ScreenEventBus.ScreenEvent): Boolean {
        return widgetEvent.position == image.position
    }
}
