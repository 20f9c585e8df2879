/*
 * Finds the first open cart's id in list order. It keeps open carts, maps each to its id (-1 if
 * null), collects the ids, and takes the first, or completes empty.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object FirstOpenCartIdFinder : Function<List<Cart>, MaybeSource<Long>> {

    override fun apply(it: List<Cart>): MaybeSource<Long> = with(Observable.fromIterable(it)) {
        filter(IsOpenCartPredicate)
            .map(CartIdMapper)
            .toList()
            .flatMapMaybe(FirstIdOrEmptyMapper)
    }
}
