/*
 * Hands out the PharmacyManager's pharmacy Single unchanged, so whether it is cached or fetched
 * again on each subscription is decided by PharmacyManager, not here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import io.reactivex.Single

class LoadPharmacy(
    private val pharmacyManager: PharmacyManager
) : IoMainSingle0<PharmacyDetails> {

    override fun unscheduledStream(): Single<PharmacyDetails> {
        return pharmacyManager.pharmacy
    }
}
