/*
 * Chooses the source of the default customer number. A universal app uses the build-time number,
 * and any other app uses the default pharmacy's number.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase
import io.reactivex.Single

class DefaultCustomerNumberUseCase(
    private val isAppUniversalUseCase: AppUniversalUseCase,
    private val getDefaultPharmacyCustomerNumberUseCase: CustomerNumberSingle,
    private val buildTimeCustomerNumberUseCase: CustomerNumberUseCase
) : IoMainSingle0<String> {

    override fun unscheduledStream(): Single<String> {
        // The flag is read when unscheduledStream is called, not on subscription, so each returned
        // Single keeps that choice.
        return if (isAppUniversalUseCase.isAppUniversal) {
            buildTimeCustomerNumberUseCase.unscheduledStream()
        } else {
            getDefaultPharmacyCustomerNumberUseCase.unscheduledStream()
        }
    }
}
