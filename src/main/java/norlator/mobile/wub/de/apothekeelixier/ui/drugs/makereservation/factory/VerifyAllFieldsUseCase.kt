/*
 * Runs the name, phone and email checks in that fixed order and returns three results, one per
 * field, for FirstErrorWithCount and NoFieldErrorsCheck to read.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError

class VerifyAllFieldsUseCase(
    private val verifyEmailFieldUseCase: EmailValidator,
    private val verifyPhoneFieldUseCase: PhoneValidator,
    private val verifyNameFieldUseCase: RequiredNameValidator,
) {
    fun verifyAllFields(): List<ValidationError> {
        // This order decides which error FirstErrorWithCount reports when several fields fail.
        return listOf(
            verifyNameFieldUseCase.validateName(),
            verifyPhoneFieldUseCase.validatePhone(),
            verifyEmailFieldUseCase.validateEmail(),
        )
    }
}
