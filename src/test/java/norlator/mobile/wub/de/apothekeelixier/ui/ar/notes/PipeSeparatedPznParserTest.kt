package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import org.junit.Assert.assertEquals
import org.junit.Test

/** Which parts of a pipe-separated plan code count as PZNs. */
class PipeSeparatedPznParserTest {

    private fun pzns(code: String) = PipeSeparatedPznParser().unscheduledStream(code).blockingGet()

    @Test
    fun onlyRunsOfSixToEightDigitsArePzns() {
        assertEquals(listOf("01126111", "123456"), pzns("01126111|12345|123456789|ab123456|123456|"))
        assertEquals(emptyList<String>(), pzns(""))
    }
}
