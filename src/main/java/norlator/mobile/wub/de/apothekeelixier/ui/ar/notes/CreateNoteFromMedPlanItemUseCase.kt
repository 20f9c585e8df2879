/*
 * Turns a medication plan entry into a note-only Item whose freetext is the entry's note content,
 * with no drug lookup.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedPlanItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Single

class CreateNoteFromMedPlanItemUseCase(
        private val noteContentFromMedPlanItemUseCase: GetNoteContentFromMedPlanItemUseCase
) : IoMainSingle<Item, MedPlanItem> {

    /**
     * Errors from the note-content stream pass through unchanged, unlike
     * CreateItemFromMedPlanItemUseCase, which replaces them with Item.NULL_ITEM.
     */
    override fun unscheduledStream(medPlanItem: MedPlanItem): Single<Item> =
        noteContentFromMedPlanItemUseCase.unscheduledStream(medPlanItem)
                .map { noteContent -> Item().copy(freetext = noteContent) }
}
