/*
 * Reports the first failing field check and how many checks failed, both from one call to
 * verifyAllFields so they describe the same pass.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError

class FirstErrorWithCount(
    private val verifyAllFieldsValidUseCase: VerifyAllFieldsUseCase,
) {
    fun findFirstFieldError(): Pair<ValidationError, Int> {
        val errors = verifyAllFieldsValidUseCase.verifyAllFields()
        // Results [NoError, phone error, email error] give (phone error, 2), and no failures give
        // (NoError, 0).
        return (
            errors.firstOrNull { it != ValidationError.NoError }
                ?: ValidationError.NoError
        ) to errors.count { it != ValidationError.NoError }
    }
}
