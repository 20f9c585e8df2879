/*
 * Produces the storage string for a note built from one medication plan entry.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedPlanItem
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import io.reactivex.Single

class GetNoteContentFromMedPlanItemUseCase : IoMainSingle<String, MedPlanItem> {

    override fun unscheduledStream(param: MedPlanItem) =
        Single.fromCallable { param }.map {
            // The entry's info text fills both the first and third NoteContent arguments, and the
            // second is null.
            NoteContent(it.info, null, it.info).toStorageString()
        }
}
