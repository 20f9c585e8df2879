/*
 * Turns a cart into a Single that pairs the cart with its pharmacy details, so a flatMap step
 * keeps the cart alongside the pharmacy it looked up.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class CartPharmacyLookup(
    private val component: SendOrdersCompletable
) : Function<Cart, SingleSource<out Pair<Cart, PharmacyDetails>>> {

    override fun apply(cart: Cart): SingleSource<out Pair<Cart, PharmacyDetails>> =
        component.getPharmacyForCartUseCase.unscheduledStream(cart)
            .map { cart to it }
}
