/*
 * Decides whether a note should be saved by comparing storage strings.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker

class NoteUpdateChecker(private val verifyNoteTitleFieldUseCase: BlankChecker) {

    fun shouldSaveNote(
        newNote: NoteContent,
        originalNote: NoteContent,
        acceptsEmptyValue: Boolean
    ): Boolean {
        // A blank title blocks saving unless acceptsEmptyValue is true, e.g. a blank title with
        // false gives false even if the content changed.
        return (verifyNoteTitleFieldUseCase.isNotBlank(newNote.title) || acceptsEmptyValue) &&
            newNote.toStorageString() != originalNote.toStorageString()
    }
}
