/*
 * Builds doOnSubscribe callbacks that tie a subscription's lifetime to the destroy event of one
 * widget position. invoke returns a Consumer; when the upstream subscribes, it listens on
 * ScreenEventBus for that position's destroy events and, on one, hands onDestroyEvent a
 * CompositeDisposable of that listener and the upstream subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DestroyEventListener(
    private val widgetController: ScreenEventBus
) : (NorlatorPosition, (CompositeDisposable) -> Unit) -> Consumer<Disposable> {
    /**
     * Holds at most one destroy listener per position; a later subscription for the same position
     * disposes and replaces the earlier listener.
     */
    private val destroyDisposables = mutableMapOf<NorlatorPosition, Disposable>()

    override fun invoke(
        position: NorlatorPosition,
        onDestroyEvent: (CompositeDisposable) -> Unit
    ): Consumer<Disposable> {
        return Consumer { disposable ->
            destroyDisposables[position]?.dispose()
            // Declared before assignment so the success lambda can capture the subscription that
            // subscribe returns.
            lateinit var destroyDisposable: Disposable
            destroyDisposable = widgetController.destroyViewEventsFor(position).ioMain()
                .subscribe(
                    {
                        onDestroyEvent(CompositeDisposable(
                            destroyDisposable,
                            disposable
                        ))
                    },
                    ErrorLoggingConsumer("Could not dispose")
                )
            destroyDisposables[position] = destroyDisposable
        }
    }
}
