/*
 * Lets through only screen events whose position equals the audio model's position, so teardown
 * for other positions leaves this view alone.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Audio
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEvent
import io.reactivex.functions.Predicate

class AudioPositionPredicate(
    private val audio: Audio
) : Predicate<ScreenEvent> {

    override fun test(widgetEvent: ScreenEvent): Boolean {
        return widgetEvent.position == audio.position
    }
}
