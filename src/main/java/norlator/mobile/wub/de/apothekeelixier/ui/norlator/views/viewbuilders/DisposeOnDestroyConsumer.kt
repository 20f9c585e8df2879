package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEvent
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEventType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Shared teardown for a view's subscriptions.
 * ON_DESTROY_VIEW disposes the whole composite, including the subscription feeding this consumer.
 * All other states are ignored.
 */
class DisposeOnDestroyConsumer(
    private val compositeDisposable: CompositeDisposable
) : Consumer<ScreenEvent> {

    override fun accept(widgetEvent: ScreenEvent) {
        when (widgetEvent.state) {
            // This disposes every subscription in the composite, including the one delivering this
            // event, so no later events arrive. Other states are ignored.
            // A disposed composite also disposes anything added to it later. Other event states
            // are ignored.
            ScreenEventType.ON_DESTROY_VIEW -> compositeDisposable.dispose()
            else -> return
        }
    }
}
