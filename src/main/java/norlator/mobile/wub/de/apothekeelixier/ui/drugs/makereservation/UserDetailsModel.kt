/*
 * Keeps one User and exposes its fields for editing. Each setter replaces the whole User with a
 * modified copy and never mutates it. The email, name and phone getters turn null into an empty
 * string.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import norlator.mobile.wub.de.apothekeelixier.commons.substringAfterFirstSpace
import norlator.mobile.wub.de.apothekeelixier.commons.substringBeforeFirstSpace
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.InsuranceType
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import javax.inject.Singleton

/** The user being edited, shared by the form's updater, validators and save. */
@Singleton
class UserDetailsModel {
    var user = User()
        set(value) {
            // Every setter below assigns through here, so each copy is also passed through
            // User(value).
            field = User(value)
        }

    var email
        get() = user.email ?: ""
        set(value) {
            user = user.copy(email = value)
        }

    /**
     * Has no setter; setFullName writes firstName and surname instead.
     */
    val name get() = user.name ?: ""
    var phone
        get() = user.phone ?: ""
        set(value) {
            user = user.copy(phone = value)
        }

    var freeOfCharge
        get() = user.isInsuranceFreeOfCharge
        set(value) {
            user = user.copy(isInsuranceFreeOfCharge = value)
        }

    /**
     * The number is stored as given; no format check happens here.
     */
    fun setInsuranceNumber(insuranceNumber: String) {
        user = user.copy(insuranceNumber = insuranceNumber)
    }

    fun setInsuranceName(insuranceName: String) {
        user = user.copy(insuranceName = insuranceName)
    }

    fun setInsuranceType(insuranceType: InsuranceType) {
        user = user.copy(insuranceType = insuranceType)
    }

    fun setStreet(street: String) {
        user = user.copy(street = street)
    }

    /**
     * Splits at the first space, so the first word becomes firstName and the rest surname.
     */
    fun setFullName(fullName: String) {
        user = user.copy(firstName = fullName.substringBeforeFirstSpace(), surname = fullName.substringAfterFirstSpace())
    }
}
