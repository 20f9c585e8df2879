/*
 * Provides a widget's visibility stream whose subscription is disposed, together with its destroy
 * listener, when the widget's position gets a destroy event, so callers need not keep the
 * Disposable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

typealias ObserveWidgetVisibility = (NorlatorScreenWidget) -> Observable<Boolean>

class WidgetVisibilityAutoDispose(
    private val isWidgetVisibleOnPage: WidgetVisibilityChecker,
    private val listenToOnDestroyEvents: DestroyEventListener
) : ObserveWidgetVisibility {
    override fun invoke(widget: NorlatorScreenWidget): Observable<Boolean> {
        return isWidgetVisibleOnPage(widget).doOnSubscribe(listenToOnDestroyEvents(widget.position,
            CompositeDisposable::dispose
        ))
    }
}
