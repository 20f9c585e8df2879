/*
 * Holds one page of the issue list from JSON with its paging counts; every field has a default, so
 * absent keys become 0 or an empty list.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IssueListResponse(

	@Json(name = "total")
	val total: Int = 0,

	@Json(name = "offset")
	val offset: Int = 0,

	@Json(name = "limit")
	val limit: Int = 0,

	@Json(name = "results")
	val results: List<IssueListElement> = emptyList()
)
