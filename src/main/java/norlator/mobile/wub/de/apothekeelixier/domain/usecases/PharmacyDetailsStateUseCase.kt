/*
 * Turns the current pharmacy's details into a UI state, Disabled or Enabled, based on which
 * contact channels its app configuration turns on.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.model.PharmacyState
import io.reactivex.Single

class PharmacyDetailsStateUseCase(
    private val getPharmacyDetailsUseCase: GetCurrentPharmacyUseCase,
) : IoMainSingle0<PharmacyState> {
    override fun unscheduledStream(): Single<PharmacyState> {
        return getPharmacyDetailsUseCase.observePharmacy()
            .map { pharmacyDetails ->
                val disabled = !(pharmacyDetails.appConfig.callback.enabled || pharmacyDetails.appConfig.email.enabled)
                // Disabled when neither callback nor email is enabled. One enabled channel is
                // enough for Enabled.
                return@map if (disabled) PharmacyState.Disabled else PharmacyState.Enabled(pharmacyDetails)
            }
    }
}
