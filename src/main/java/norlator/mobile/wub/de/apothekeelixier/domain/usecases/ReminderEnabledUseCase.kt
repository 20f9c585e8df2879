/*
 * Maps the pharmacy emitted by GetCurrentPharmacyUseCase to its reminder flag through
 * IsReminderEnabledFunction.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import io.reactivex.Single

class ReminderEnabledUseCase(private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase) {

    fun observeReminderEnabled(): Single<Boolean> {
        return getCurrentPharmacyUseCase.observePharmacy()
                .map(IsReminderEnabledFunction)
    }
}
