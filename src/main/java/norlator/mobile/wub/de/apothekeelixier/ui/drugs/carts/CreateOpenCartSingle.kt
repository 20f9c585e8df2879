/*
 * Creates a new open cart after closing all existing ones, and emits the id that createOpenCart
 * returns.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Single

class CreateOpenCartSingle(
    private val preorderManager: PreorderManager,
    private val getDefaultPharmacyCustomerNumberUseCase: CustomerNumberSingle,
    private val closeAllCartsUseCase: CloseAllCartsCompletable
) : IoMainSingle0<Long> {

    /**
     * andThen starts the customer-number lookup only after closing completes, so a failed close
     * creates no cart. The default customer number is then passed to createOpenCart.
     */
    override fun unscheduledStream(): Single<Long> = closeAllCartsUseCase.unscheduledStream()
        .andThen(
            getDefaultPharmacyCustomerNumberUseCase.unscheduledStream()
                .flatMap { preorderManager.createOpenCart(it) }
        )
}
