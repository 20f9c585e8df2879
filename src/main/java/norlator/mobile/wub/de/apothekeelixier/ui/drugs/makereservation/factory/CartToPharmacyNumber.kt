/*
 * Maps a cart to its pharmacy number for Rx map calls, so the cart must have that number set.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.functions.Function

internal object CartToPharmacyNumber : Function<Cart, String> {
    override fun apply(cart: Cart): String = cart.pharmacyNumber!!
}
