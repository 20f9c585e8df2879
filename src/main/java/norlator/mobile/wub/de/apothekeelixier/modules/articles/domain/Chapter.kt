/*
 * Holds one article chapter as an immutable value with a default for every parameter, so JSON or
 * callers may leave any of them out. The secondary constructor copies the fields from the XML
 * Chapter type and always wraps its media credits in a new MediaCredits.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chapter(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "content")
    val content: String = "",
    @Json(name = "overhead")
    val overhead: String = "",
    @Json(name = "mediaCredits")
    val mediaCredits: MediaCredits? = null,
) {

    // Builds a chapter from its XML representation
    constructor(xmlChapter: norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml.Chapter) : this(
        title = xmlChapter.title,
        content = xmlChapter.content,
        overhead = xmlChapter.overhead,
        mediaCredits = MediaCredits(xmlChapter.mediaCredits),
    )
}
