/*
 * Wires an audio widget shown as an ImageView to the audio service. A tap toggles playback of the
 * widget's file, and for an autoplay widget each true visibility emission also requests a toggle.
 * While the widget is bound, its icon follows the playing status from the use case. The destroy
 * callback registered for the widget's position tears down the playing-status subscription
 * together with the composite it is given.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AudioPlayingStatusUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAudioWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetColor
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import mobile.wub.de.ModauApotheke.R

class AudioWidgetRules(
        private val widgetVisibleOnPage: WidgetVisibilityChecker,
        private val listenToOnDestroyEvents: DestroyEventListener,
        private val isAudioPlaying: AudioPlayingStatusUseCase
): NorlatorScreenWidgetRules {

    @SuppressLint("CheckResult")
    override operator fun invoke(view: View, widget: NorlatorScreenWidget) {
        if (widget is NorlatorAudioWidget && view is ImageView) {
            view.setOnClickListener {
                NorlatorAudioService.requestTogglePausePlay(view.context, widget.path)
            }
            // bindDisposable is called while this chain is built, so the playing-status
            // subscription starts at once on each invoke, before the visibility stream is
            // subscribed.
            widgetVisibleOnPage.invoke(widget)
                    .doOnSubscribe(bindDisposable(view, widget))
                    .subscribe({ isSamePage ->
                                if (isSamePage && widget.isAutoplay) {
                                    NorlatorAudioService.requestTogglePausePlay(view.context, widget.path)
                                }
                    },
                    ErrorLoggingConsumer("", ErrorLogger))
        }
    }

    private fun observePlaying(view: ImageView, widget: NorlatorAudioWidget): Disposable {
        return isAudioPlaying.start()
                .subscribe { isPlaying ->
                    view.setImageResource(
                            iconFor(widget, isPlaying))
                }
    }

    private fun bindDisposable(
            view: ImageView,
            widget: NorlatorAudioWidget
    ): Consumer<Disposable> {
        val disposable = observePlaying(view, widget)

        // The destroy callback for this position disposes the composite it receives and the
        // playing-status subscription.
        return listenToOnDestroyEvents.invoke(widget.position) { composite ->
            composite.dispose()
            disposable.dispose()
        }
    }

    /**
     * Any color other than BLACK gets a white icon; for example, a playing widget that is not
     * BLACK shows the white pause icon.
     */
    private fun iconFor(widget: NorlatorAudioWidget, isPlaying: Boolean) = if (isPlaying) {
        if (widget.color == WidgetColor.BLACK) R.drawable.ic_audio_pause_black else R.drawable.ic_audio_pause_white
    } else {
        if (widget.color == WidgetColor.BLACK) R.drawable.ic_audio_play_black else R.drawable.ic_audio_play_white
    }

    private object ErrorLogger: (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            it.printStackTrace()
        }
    }
}
