/*
 * Checks the email held in the user details model and returns the matching ValidationError.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError

class EmailValidator(
        private val inMemoryUserRepo: UserDetailsModel
) {
    /**
     * Order matters: a blank or whitespace-only email gives EmailEmpty before the Android email
     * pattern is tried.
     */
    fun validateEmail() = when {
        inMemoryUserRepo.email.isBlank() -> ValidationError.EmailEmpty()
        !android.util.Patterns.EMAIL_ADDRESS.matcher(inMemoryUserRepo.email).matches() -> ValidationError.EmailInvalid()
        else -> ValidationError.NoError
    }
}
