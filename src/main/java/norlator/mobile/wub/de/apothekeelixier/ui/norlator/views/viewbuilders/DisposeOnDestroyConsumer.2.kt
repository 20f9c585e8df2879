package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

internal class DisposeOnDestroyConsumer(private val disposables: CompositeDisposable): Consumer<ScreenEventBus.ScreenEvent> {
    override fun accept(widgetEvent: ScreenEventBus.ScreenEvent) {
        when(widgetEvent.state) {
            // This disposes every subscription in the composite, including the one delivering this
            // event, so no later events arrive. Other states are ignored.
            ScreenEventBus.ScreenEventType.ON_DESTROY_VIEW -> disposables.dispose()
            else -> {}
        }
    }
}
