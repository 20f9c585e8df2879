/*
 * Checks the reservation form's validators against one shared UserDetailsModel. UserDetailsUpdater
 * writes into the model, and each validator reads that same instance, so later checks see every
 * update without being rebuilt. FirstErrorWithCount wraps VerifyAllFieldsUseCase over the e-mail,
 * phone and name validators and reports one error together with how many fields failed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.EmailValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.FirstErrorWithCount
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PhoneValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.RequiredNameValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserDetailsUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.VerifyAllFieldsUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError
import org.junit.Assert.assertEquals
import org.junit.Test

/** A reservation is sent only when the form's name, phone and e-mail pass their validators. */
class ReservationFieldsTest {

    private val user = UserDetailsModel()
    private val form = UserDetailsUpdater(user)
    private val name = RequiredNameValidator(user)
    private val email = EmailValidator(user)
    /**
     * The validators are handed in as e-mail, phone, name, yet the expected first error below is
     * the name's, so the order of these arguments does not decide which error comes first.
     */
    private val firstError = FirstErrorWithCount(VerifyAllFieldsUseCase(email, PhoneValidator(user), name))

    @Test
    fun refusesAnEmptyNameAndABadEmail() {
        form.updateUserDetails(name = " ", email = "anna@", phone = "030 1234567")
        assertEquals(ValidationError.NameEmpty(), name.validateName())
        assertEquals(ValidationError.EmailInvalid(), email.validateEmail())
        // Two of the three fields fail here: the name (a single space counts as empty) and the
        // e-mail. The phone passes, which gives the count of 2.
        assertEquals(ValidationError.NameEmpty() to 2, firstError.findFirstFieldError())

        // The phone is not passed again. The 0 count below therefore expects the earlier number to
        // stay in the model.
        form.updateUserDetails(name = "Anna Muster", email = "anna@example.org")
        assertEquals("Anna Muster", user.name)
        assertEquals(ValidationError.NoError to 0, firstError.findFirstFieldError())
    }
}
