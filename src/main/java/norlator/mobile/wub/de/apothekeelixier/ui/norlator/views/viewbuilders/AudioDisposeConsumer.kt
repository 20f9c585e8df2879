/*
 * Tears down an audio view's subscriptions: on ON_DESTROY_VIEW it disposes the shared composite
 * and the separately held audio state subscription; every other state is ignored.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEvent
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEventType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AudioDisposeConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val disposable: Disposable
) : Consumer<ScreenEvent> {

    override fun accept(widgetEvent: ScreenEvent) {
        when (widgetEvent.state) {
            ScreenEventType.ON_DESTROY_VIEW -> {
                // Disposing the composite also ends the subscription delivering this event.
                compositeDisposable.dispose()
                disposable.dispose()
            }

            else -> return
        }
    }
}
