/*
 * Writes selected user details into the in-memory UserDetailsModel. Each argument defaults to
 * null, and a null argument leaves its field unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.InsuranceType
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel

class UserDetailsUpdater(
    private val inMemoryUserRepo: UserDetailsModel,
) {
    fun updateUserDetails(
        name: String? = null,
        street: String? = null,
        email: String? = null,
        insuranceNumber: String? = null,
        insuranceName: String? = null,
        phone: String? = null,
        insuranceType: InsuranceType? = null,
    ) {
        // Because null means skip, this method cannot clear a field, and callers pass only what
        // changed: updateUserDetails(phone = x) sets just the phone.
        name?.run { inMemoryUserRepo.setFullName(this) }
        street?.run { inMemoryUserRepo.setStreet(this) }
        email?.run { inMemoryUserRepo.email = this }
        insuranceNumber?.run { inMemoryUserRepo.setInsuranceNumber(this) }
        insuranceName?.run { inMemoryUserRepo.setInsuranceName(this) }
        phone?.run { inMemoryUserRepo.phone = this }
        insuranceType?.run { inMemoryUserRepo.setInsuranceType(this) }
    }
}
