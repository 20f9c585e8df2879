/*
 * Adapts PharmacyManager's coordinate-based emergency pharmacy lookup to the three-argument
 * IoMainSingle3 contract, passing every argument through and returning the manager's Single
 * unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle3
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import io.reactivex.Single
import java.util.Calendar

class EmergencyPharmacyByCoordinates(private val pharmacyManager: PharmacyManager)
    : IoMainSingle3<List<EmergencyPharmacy>, Double, Double, Calendar> {

    override fun unscheduledStream(latitude: Double, longitude: Double, currentDate: Calendar):
            Single<List<EmergencyPharmacy>> {
        // Arguments follow the type parameter order of IoMainSingle3, with latitude before
        // longitude; swapping the two Doubles would still compile.
        return pharmacyManager.getEmergencyPharmacies(latitude, longitude, currentDate)
    }

}
