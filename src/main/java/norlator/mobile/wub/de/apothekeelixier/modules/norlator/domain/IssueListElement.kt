/*
 * Holds one entry of the issue list read from JSON: when the issue was last modified and its ID,
 * both required.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class IssueListElement(
	@Json(name = "lastModifiedAt")
	val lastModifiedAt: Date,

	@Json(name = "issueId")
	val issueId: String
)
