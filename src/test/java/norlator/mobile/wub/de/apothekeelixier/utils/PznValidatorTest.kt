package norlator.mobile.wub.de.apothekeelixier.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The drug search asks the publisher by PZN only for input that PznValidator accepts. */
class PznValidatorTest {

    private val validator = PznValidator()

    @Test
    fun acceptsDigitsFromFourOn() {
        assertTrue(validator.isValidPzn("0123"))
        assertTrue(validator.isValidPzn("04350212"))
    }

    @Test
    fun refusesShortOrNonDigitInput() {
        assertFalse(validator.isValidPzn("123"))
        assertFalse(validator.isValidPzn("12a4"))
        assertFalse(validator.isValidPzn("Aspirin"))
    }
}
