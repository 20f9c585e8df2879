/*
 * Extends a cart-and-pharmacy pair with the order user, as the flatMap step that follows the
 * pharmacy lookup; the user is loaded the same way whatever the cart holds.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class CartPharmacyUserMapper(
    private val component: SendOrdersCompletable
) : Function<Pair<Cart, PharmacyDetails>, SingleSource<out Triple<Cart, PharmacyDetails, User>>> {

    override fun apply(cartAndPharmacy: Pair<Cart, PharmacyDetails>):
            SingleSource<out Triple<Cart, PharmacyDetails, User>> {
        val (cart, pharmacy) = cartAndPharmacy
        // Each user the stream emits is wrapped with the unchanged cart and pharmacy taken from
        // the input pair.
        return component.loadOrderUserUseCase.unscheduledStream()
            .map { user -> Triple(cart, pharmacy, user) }
    }
}
