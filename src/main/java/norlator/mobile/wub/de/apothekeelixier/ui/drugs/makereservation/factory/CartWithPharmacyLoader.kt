/*
 * Loads a cart by id and pairs it with the pharmacy details that GetPharmacyForCartUseCase returns
 * for it. The cart is loaded first, so the use case always receives the loaded cart.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Single

class CartWithPharmacyLoader(
    private val getPharmacyForCartUseCase: GetPharmacyForCartUseCase,
    private val preorderManager: PreorderManager,
) : IoMainSingle<Pair<PharmacyDetails, Cart>, Long> {
    override fun unscheduledStream(input: Long): Single<Pair<PharmacyDetails, Cart>> {
        return preorderManager
            .cartById(input)
            .flatMap { cart -> getPharmacyForCartUseCase.unscheduledStream(cart).map { it to cart } }
    }
}
