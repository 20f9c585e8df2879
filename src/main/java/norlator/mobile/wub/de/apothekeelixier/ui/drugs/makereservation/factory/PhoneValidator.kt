/*
 * Checks the phone number held in the user details model and returns the matching ValidationError.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError

class PhoneValidator(
        private val inMemoryUserRepo: UserDetailsModel
) {
    /**
     * Blank input yields PhoneEmpty first; only non-blank text is matched against the Android
     * phone pattern.
     */
    fun validatePhone() = when {
        inMemoryUserRepo.phone.isBlank() -> ValidationError.PhoneEmpty()
        !android.util.Patterns.PHONE.matcher(inMemoryUserRepo.phone).matches() -> ValidationError.PhoneInvalid()
        else -> ValidationError.NoError
    }
}
