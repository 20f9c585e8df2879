/*
 * Describes one article in search results: its id, type, title, overhead text and a nested Image
 * record. Moshi fills a missing id, overhead or image string with an empty string. type, title and
 * image have no defaults and must be present.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleTeaser(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "type")
    val type: ArticleTypes,
    @Json(name = "title")
    val title: String,
    @Json(name = "overhead")
    val overhead: String = "",
    @Json(name = "image")
    val image: Image
) {
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "credits")
        val credits: String = "",
        @Json(name = "teaserImageUrl")
        val teaserImageUrl: String = "",
        @Json(name = "mainImageUrl")
        val mainImageUrl: String = ""
    )

    val isApoNews get() = type == ArticleTypes.NEWS

    val isPharmacyArticle get() = type == ArticleTypes.NEWS
}
