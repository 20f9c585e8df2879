/*
 * Exposes an Item's freetext parsed as NoteContent, recomputed on each access.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

val Item.noteContent: NoteContent get() = NoteContent.fromString(freetext)
