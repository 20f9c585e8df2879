/*
 * Moshi reads this Article model from JSON through a generated adapter. Every field has a default,
 * so a missing key gives an empty value instead of a failure. A second constructor turns the xml
 * Article into this form, replacing null fields with empty strings or lists and wrapping the
 * nested cross-links and chapters.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Article(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "results")
    val author: String = "",
    @Json(name = "overhead")
    val overhead: String = "",
    @Json(name = "content")
    val content: String = "",
    @Json(name = "leadText")
    val leadText: String = "",
    @Json(name = "isEmailable")
    val isEmailable: Boolean = false,
    @Json(name = "crossLinks")
    val crossLinks: List<CrossLink> = listOf(),
    @Json(name = "chapters")
    val chapters: List<Chapter> = listOf()
) {

    /**
     * This no-argument constructor gives an all-empty article, equal to one built from the
     * defaults.
     */
    @Suppress("unused")
    constructor() : this(
        id = "",
        title = "",
        author = "",
        overhead = "",
        content = "",
        leadText = "",
        isEmailable = false,
        crossLinks = listOf(),
        chapters = listOf()
    )

    /**
     * content is always empty when built from xml, and isEmailable is copied with no null
     * fallback, unlike the string fields.
     */
    constructor(xmlArticle: norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml.Article) : this(
        id = xmlArticle.id ?: "",
        title = xmlArticle.title ?: "",
        author = xmlArticle.author ?: "",
        overhead = xmlArticle.overhead ?: "",
        content = "",
        leadText = xmlArticle.leadText ?: "",
        isEmailable = xmlArticle.isEmailable,
        crossLinks = xmlArticle.crossLinks?.crossLinkList?.map { CrossLink(it) } ?: listOf(),
        chapters = xmlArticle.chapters?.map { Chapter(it) } ?: listOf()
    )

    companion object {
        // This placeholder sets only id and title to empty, and the rest take their defaults, so
        // under data class equality it equals Article().
        val NONE = Article(id = "", title = "")
    }
}
