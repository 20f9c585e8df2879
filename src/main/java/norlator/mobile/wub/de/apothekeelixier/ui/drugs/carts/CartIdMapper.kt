/*
 * Maps a cart to its id for RxJava chains, giving -1 when the id is null.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.functions.Function

internal object CartIdMapper : Function<Cart, Long> {

    override fun apply(t: Cart): Long = t.cartId ?: -1L
}
