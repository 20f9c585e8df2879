/*
 * Turns a list of carts into an Observable that emits each cart in list order, for
 * flatMapObservable steps such as CloseAllCartsCompletable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object CartsFlattener : Function<List<Cart>, ObservableSource<Cart>> {

    override fun apply(it: List<Cart>): ObservableSource<Cart> = Observable.fromIterable(it)
}
