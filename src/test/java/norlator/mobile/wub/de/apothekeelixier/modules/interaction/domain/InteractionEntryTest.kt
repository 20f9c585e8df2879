/*
 * Tests InteractionEntry's add and remove rules directly, with no Android runtime. A fresh Item
 * per call shows that duplicates and removals are matched by PZN, not by object identity.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of a check's drug list: one entry per PZN, at most 15 drugs, two needed for a check. */
class InteractionEntryTest {

    private fun item(pzn: String) = Item().apply { setDrug(Drug(pzn = pzn)) }

    @Test
    fun drugsAreKeptOncePerPznAndRemovedByPzn() {
        val entry = InteractionEntry()
        assertTrue(entry.addItem(item("01126111")))
        assertTrue(entry.notEnoughItemsForInteractions)
        assertFalse(entry.addItem(item("01126111")))
        assertTrue(entry.addItem(item("04324188")))
        assertFalse(entry.notEnoughItemsForInteractions)
        assertTrue(entry.removeItem(item("01126111")))
        // The PZN is already gone, so the second removal returns false.
        assertFalse(entry.removeItem(item("01126111")))
        assertEquals(1, entry.items.size)
    }

    @Test
    fun aSixteenthDrugIsRefusedButARepeatAtTheLimitIsNot() {
        val entry = InteractionEntry()
        (1..15).forEach { entry.addItem(item("%08d".format(it))) }
        // A repeat at the limit returns false without throwing, so the duplicate check comes
        // before the size check.
        assertFalse(entry.addItem(item("00000001")))
        val refused = runCatching { entry.addItem(item("00000016")) }.exceptionOrNull()
        assertTrue(refused is TooManyInteractionCheckItemsException)
        // The refused add leaves the entry unchanged.
        assertEquals(15, entry.items.size)
    }
}
