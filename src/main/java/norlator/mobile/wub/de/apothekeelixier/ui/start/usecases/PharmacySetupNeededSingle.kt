/*
 * Emits true when the pharmacy setup is not yet initialized, so callers get a "setup needed" flag
 * rather than the initialized state.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import io.reactivex.Single
import javax.inject.Inject

class PharmacySetupNeededSingle @Inject constructor(
    private val pharmacyManager: PharmacyManager
): IoMainSingle0<Boolean> {

    override fun unscheduledStream(): Single<Boolean> = Single.fromCallable {
        pharmacyManager.pharmacySetup.isInitialized().not()
    }
}
