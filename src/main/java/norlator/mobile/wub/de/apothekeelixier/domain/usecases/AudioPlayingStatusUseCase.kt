/*
 * Turns audio state events from the event bus into a playing flag, which is true while playback is
 * preparing or playing and false for any other state.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.common.EventBus
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService
import norlator.mobile.apothekeelixier.ui.commons.AudioStateEvent
import io.reactivex.Observable

class AudioPlayingStatusUseCase(private val eventManager: EventBus) : IoMainObservable0<Boolean> {

    /**
     * ofType drops every other event type on the bus. Preparing counts as playing, so the flag is
     * already true before the state reaches PLAYING.
     */
    override fun unscheduledStream(): Observable<Boolean> =
        eventManager.audioEventBus.observable.ofType(AudioStateEvent::class.java)
            .map { event ->
                event.state == NorlatorAudioService.PlaybackState.PREPARING ||
                    event.state == NorlatorAudioService.PlaybackState.PLAYING
            }
}
