/*
 * Disposes the shared CompositeDisposable when an ON_DESTROY_VIEW screen event arrives and ignores
 * every other event type; anything added to the composite afterwards is disposed at once.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class WidgetEventDisposer(val disposable: CompositeDisposable) : Consumer<ScreenEventBus.ScreenEvent> {
    override fun accept(widgetEvent: ScreenEventBus.ScreenEvent) {
        when (widgetEvent.state) {
            ScreenEventBus.ScreenEventType.ON_DESTROY_VIEW -> disposable.dispose()
            else -> {
            }
        }
    }
}
