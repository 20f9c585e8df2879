/*
 * Adapts PharmacyManager's text-based emergency pharmacy lookup to the two-argument IoMainSingle2
 * contract, forwarding the search text and date and returning the manager's Single unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import io.reactivex.Single
import java.util.Calendar

class EmergencyPharmacyStream(private val pharmacyManager: PharmacyManager)
    : IoMainSingle2<List<EmergencyPharmacy>, String, Calendar> {

    override fun unscheduledStream(searchText: String, currentDate: Calendar):
            Single<List<EmergencyPharmacy>> {
        // This resolves to the String overload of getEmergencyPharmacies, not the
        // latitude/longitude one.
        return pharmacyManager.getEmergencyPharmacies(searchText, currentDate)
    }
}
