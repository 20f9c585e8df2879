/*
 * Describes what pharmacy features need from a manager. It offers a writable setup and the current
 * pharmacy as a Single, plus a cached copy that may be null. It also looks up a pharmacy by
 * application code and finds emergency pharmacies by coordinates or postal code for a date, and it
 * holds a screen tracker.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySetup
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

import io.reactivex.Single

import java.util.Calendar

interface PharmacyManager {
    var pharmacySetup: PharmacySetup
    val pharmacy: Single<PharmacyDetails>
    val cachedPharmacy: PharmacyDetails?
    fun getPharmacy(applicationCode: String): Single<PharmacyDetails>
    fun getEmergencyPharmacies(latitude: Double, longitude: Double, date: Calendar): Single<List<EmergencyPharmacy>>
    fun getEmergencyPharmacies(postalCode: String, date: Calendar): Single<List<EmergencyPharmacy>>
    var tracker: ScreenTracker2
}
