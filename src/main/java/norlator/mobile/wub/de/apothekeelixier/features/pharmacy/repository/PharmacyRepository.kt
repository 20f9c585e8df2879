/*
 * Gives callers one entry point over two storages, the pharmacy setup and the pharmacy details,
 * and passes each call straight to the matching one. Loading details can also write, because the
 * details storage rewrites old records while reading them.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository

import android.annotation.SuppressLint
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySetup
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

class PharmacyRepository(
    private val pharmacySetupIo: PharmacySetupStorage,
    private val pharmacyDetailsIO: PharmacyDetailsStorage
) {

    @SuppressLint("ApplySharedPref")
    fun clear() = Logger.logVerbose("Cleared PharmacyRepository").also {
        pharmacyDetailsIO.clear()
        pharmacySetupIo.clear()
    }

    fun hasPharmacyDetails(): Boolean = pharmacyDetailsIO.hasPharmacyDetails()
    fun loadPharmacyDetails() = pharmacyDetailsIO.loadPharmacyDetails()

    fun loadPharmacySetup() = pharmacySetupIo.loadSetup()

    fun savePharmacyDetails(pharmacy: PharmacyDetails) = pharmacyDetailsIO.savePharmacyDetails(pharmacy)
    fun savePharmacySetup(setup: PharmacySetup) = pharmacySetupIo.saveSetup(setup)
}
