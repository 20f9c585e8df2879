/*
 * Combines two FoundMedicationPlanItems results as an RxJava BiFunction, summing misses and
 * merging found items.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.FoundMedicationPlanItems
import io.reactivex.functions.BiFunction

class MergeFoundMedicationPlanItems(
        private val sameItemNotesCompactorFunction: MergeItemsReducer
) : BiFunction<FoundMedicationPlanItems, FoundMedicationPlanItems, FoundMedicationPlanItems> {

    /**
     * Not-found counts are added, for example 2 and 1 give 3. The found lists are concatenated and
     * then folded from an empty list through MergeItemsReducer, so the whole combined list is
     * rebuilt on each call.
     */
    override fun apply(acc: FoundMedicationPlanItems, fmpi: FoundMedicationPlanItems) =
            acc.copy(
                    acc.pznsNotFoundCount + fmpi.pznsNotFoundCount,
                    (acc.foundItems + fmpi.foundItems)
                            .fold(emptyList(), sameItemNotesCompactorFunction))
}
