package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * ON_DESTROY_VIEW disposes the whole composite, including the subscription feeding this consumer.
 * All other states are ignored.
 */
class DisposeOnDestroyConsumer(private val compositeDisposable: CompositeDisposable) : Consumer<ScreenEventBus.ScreenEvent> {
    
    override fun accept(t: ScreenEventBus.ScreenEvent) {
        when(t.state) {
            ScreenEventBus.ScreenEventType.ON_DESTROY_VIEW -> {
                compositeDisposable.dispose()
            }
        }
    }
}
