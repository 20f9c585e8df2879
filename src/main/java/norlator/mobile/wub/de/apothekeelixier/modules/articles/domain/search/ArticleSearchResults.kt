/*
 * Holds one page of article search results: the total match count, the paging offset and limit,
 * and that page's teasers.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleSearchResults(
    @Json(name = "total")
    val total: Int = 0,
    @Json(name = "offset")
    val offset: Int = 0,
    @Json(name = "limit")
    val limit: Int = 0,
    @Json(name = "results")
    val results: List<ArticleTeaser> = listOf()
)
