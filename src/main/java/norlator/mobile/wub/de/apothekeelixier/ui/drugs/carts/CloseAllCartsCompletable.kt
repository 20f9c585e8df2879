/*
 * Marks every open cart as closed: it loads all carts, emits them one by one, and saves a copy
 * with isOpen set to false.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Completable

class CloseAllCartsCompletable(private val preorderManager: PreorderManager) : IoMainCompletable0 {

    override fun unscheduledStream(): Completable = preorderManager.getAllCarts()
        .flatMapObservable(CartsFlattener)
        .flatMapCompletable {
            // Only isOpen == false is skipped, so a cart with a null isOpen is saved as closed
            // too.
            when (it.isOpen) {
                false -> Completable.complete()
                else -> preorderManager.saveCart(it.copy(isOpen = false))
            }
        }
}
