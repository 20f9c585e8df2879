/*
 * Converts a MedPlanSchedule into a list of Items. Each entry becomes either a note Item or a drug
 * Item, and the results are folded into one list with MergeItemsReducer.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedPlanSchedule
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Observable
import io.reactivex.Single

class ScheduleItemsUseCase(
        private val createItemFromMedPlanItemUseCase: CreateItemFromMedPlanItemUseCase,
        private val createNoteFromScheduleUseCase: CreateNoteFromMedPlanItemUseCase,
        private val sameItemNotesCompactorFunction: MergeItemsReducer
) : IoMainSingle<List<Item>, MedPlanSchedule> {

    /**
     * A null items list gives an empty result. concatMapSingle handles entries one at a time, so
     * the reducer sees them in schedule order.
     */
    override fun unscheduledStream(schedule: MedPlanSchedule): Single<List<Item>> = Observable
            .fromIterable(schedule.items ?: emptyList()).concatMapSingle { medPlanItem ->
                // Entries without a PZN but with info text become plain notes
                if (medPlanItem.pzn.isBlank() && medPlanItem.info.isNotEmpty()) {
                    createNoteFromScheduleUseCase.unscheduledStream(medPlanItem)
                } else {
                    // Entries with a PZN, or with neither a PZN nor info, take the drug lookup. A
                    // failed lookup yields Item.NULL_ITEM, which reaches the reducer like any
                    // other item.
                    createItemFromMedPlanItemUseCase.unscheduledStream(medPlanItem)
                }
            }.reduce(emptyList(), sameItemNotesCompactorFunction)
}
