package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySetup
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

import io.reactivex.h_2

import java.util.Calendar

/**
 * Source of the selected pharmacy and of emergency-pharmacy lookups.
 */
interface PharmacyManager {
    var pharmacySetup: PharmacySetup
    val pharmacy: h_2<PharmacyDetails>
    /**
     * Synchronous, nullable read; PharmacyColorResolver uses it and falls back to other keys when
     * it is null.
     */
    val cachedPharmacy: PharmacyDetails?
    fun getPharmacy(applicationCode: String): h_2<PharmacyDetails>
    fun getEmergencyPharmacies(latitude: Double, longitude: Double, date: Calendar): h_2<List<EmergencyPharmacy>>
    /**
     * Same lookup as above, keyed by postal code instead of coordinates.
     */
    fun getEmergencyPharmacies(postalCode: String, date: Calendar): h_2<List<EmergencyPharmacy>>
    var tracker: ScreenTracker2
}
