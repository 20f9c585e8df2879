/*
 * Reports NameEmpty when the stored name is empty or whitespace-only, otherwise NoError.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError

class RequiredNameValidator(
        private val inMemoryUserRepo: UserDetailsModel
) {
    fun validateName() =
            if (inMemoryUserRepo.name.isBlank()) {
                ValidationError.NameEmpty()
            } else {
                ValidationError.NoError
            }
}
