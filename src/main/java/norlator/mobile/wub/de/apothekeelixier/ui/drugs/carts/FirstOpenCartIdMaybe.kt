/*
 * Loads all carts from the preorder manager and emits the id of the first open one, or completes
 * empty when no cart is open.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe0
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Maybe

class FirstOpenCartIdMaybe(private val preorderManager: PreorderManager) : IoMainMaybe0<Long> {

    override fun unscheduledStream(): Maybe<Long> =
        preorderManager.getAllCarts().flatMapMaybe(FirstOpenCartIdFinder)
}
