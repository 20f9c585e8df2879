/*
 * Counts the units in a cart that come from special offers. Each cart emitted by the loader is
 * reduced over its order list. Orders without an offer are dropped, and the amounts of the rest
 * are summed starting from zero. The sum is emitted through ioMain().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.CartLoader
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class SpecialOfferCartCounter(private val specialOfferCartUseCase: CartLoader) {

    /**
     * flatMapMaybe yields one count for each emitted cart.
     */
    fun countSpecialOfferCartItems() =
        specialOfferCartUseCase.start()
            .flatMapMaybe(CartOfferAmountFunction)
            .ioMain()

    // Sums the amounts of all cart orders that stem from a special offer
    private object CartOfferAmountFunction : Function<Cart, MaybeSource<out Int>> {
        // A reduce with a seed always produces a value, so an empty or offer-free cart gives 0
        // rather than an empty Maybe; offer orders with amounts 2 and 3 give 5.
        override fun apply(cart: Cart): MaybeSource<out Int> =
            Observable.fromIterable(cart.orderList).filter(HasOfferPredicate)
                .reduce(0, AmountSumFunction)
                .toMaybe()

        private object HasOfferPredicate : Predicate<Order> {
            override fun test(order: Order): Boolean = order.offer != null
        }

        private object AmountSumFunction : BiFunction<Int, Order, Int> {
            override fun apply(sum: Int, order: Order): Int = sum + order.amount
        }
    }
}
