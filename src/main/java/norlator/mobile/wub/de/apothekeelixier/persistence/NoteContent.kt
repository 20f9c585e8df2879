/*
 * Packs a note's title, recipient and comments into one tab-separated string for storage, and
 * parses such strings back.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

data class NoteContent(val title: String?, val forWho: String? = null, val comments: String? = null) {
    companion object {

        /**
         * Convenience method for simple creation of a [NoteContent]
         */
        fun fromString(storageStr: String?): NoteContent {
            if (storageStr == null) return NoteContent(null, null, null)
            val parts = storageStr.split("\t")
            // Any string without exactly two tabs becomes the title as a whole; for example,
            // "a\tb" gives the title "a\tb" and no other fields.
            return if (parts.size == 3) NoteContent(parts[0], parts[1], parts[2])
            else NoteContent(storageStr, null, null)
        }

    }

    fun toStorageString(): String {
        // Null fields are stored as empty strings, so a round trip through fromString returns ""
        // rather than null for them.
        return listOf(title.orEmpty(), forWho.orEmpty(), comments.orEmpty()).joinToString("\t")
    }
}
