/*
 * Lets through only screen-bus events whose position equals this gallery's position, so a gallery
 * reacts only to events aimed at its own slot.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Gallery
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import io.reactivex.functions.Predicate

class GalleryEventPredicate(private val gallery: Gallery) : Predicate<ScreenEventBus.ScreenEvent> {
    
    override fun test(widgetEvent: ScreenEventBus.ScreenEvent): Boolean {
        return widgetEvent.position == gallery.position
    }
}
