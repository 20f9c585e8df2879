/*
 * Decides whether an edited note or its photo type differs from the stored item, treating a blank
 * title as no change.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker

class NoteChangeChecker(private val verifyNoteTitleFieldUseCase: BlankChecker) {

    fun hasPhotoOrNoteChanged(originalItem: Item, newNote: NoteContent, selectedPhotoType: Photo.PhotoType): Boolean {
        return if (verifyNoteTitleFieldUseCase.isNotBlank(newNote.title)) {
            val originalPhoto = originalItem.photo
            // An item without a photo counts as changed, because null never equals the selected
            // type.
            if (originalPhoto?.photoType != selectedPhotoType) return true

            // With matching photo types, the note serialized for storage decides.
            originalItem.noteContent.toStorageString() != newNote.toStorageString()
        } else false
    }
}
