/*
 * Tells whether all name, phone and email checks pass, running every validator anew on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError

class NoFieldErrorsCheck(private val verifyAllFieldsUseCase: VerifyAllFieldsUseCase) {
    fun isAllFieldsValid(): Boolean {
        return verifyAllFieldsUseCase.verifyAllFields().all { it == ValidationError.NoError }
    }
}
