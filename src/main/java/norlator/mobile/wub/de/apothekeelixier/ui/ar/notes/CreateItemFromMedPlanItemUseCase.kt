/*
 * Builds a drug Item for one medication plan entry. It looks the drug up by the entry's PZN, then
 * fetches note text for the same entry and copies it into the item's freetext. flatMap runs the
 * two steps in sequence, so the note is fetched only after a drug was found.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedPlanItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

/**
 * onErrorReturnItem sits after flatMap, so an error from the note-content step also becomes
 * Item.NULL_ITEM.
 */
class CreateItemFromMedPlanItemUseCase(
        private val getDrugByPznAsItemUseCase: GetDrugByPznAsItemUseCase,
        private val noteContentFromMedPlanItemUseCase: GetNoteContentFromMedPlanItemUseCase
) : IoMainSingle<Item, MedPlanItem> {

    // Any failure while looking up the drug yields Item.NULL_ITEM instead of an error
    override fun unscheduledStream(medPlanItem: MedPlanItem) =
        getDrugByPznAsItemUseCase.unscheduledStream(medPlanItem.pzn).flatMap { drugItem ->
            noteContentFromMedPlanItemUseCase.unscheduledStream(medPlanItem).map { freeTextNote ->
                drugItem.copy(freetext = freeTextNote) }
        }.onErrorReturnItem(Item.NULL_ITEM)
}
