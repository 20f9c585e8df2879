/*
 * Clears the pharmacy number on every stored cart when the returned Completable is subscribed.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartRepository
import io.reactivex.Completable

class CartResetCompletable(
    private val cartRepository: CartRepository
) : IoMainCompletable0{

    override fun unscheduledStream(): Completable = Completable.fromCallable {
        cartRepository.getAllCarts().forEach {
            // Each cart is written back as a copy whose only change is a null pharmacyNumber.
            cartRepository.updateCart(it.copy(pharmacyNumber = null))
        }
    }
}
