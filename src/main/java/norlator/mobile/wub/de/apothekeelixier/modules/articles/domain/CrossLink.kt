/*
 * Holds one article cross-link as three strings, read from JSON through Moshi or copied from the
 * parsed XML form.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml.CrossLinks

@JsonClass(generateAdapter = true)
data class CrossLink(
    @Json(name = "id") val id: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "title") val title: String = ""
) {
    /**
     * Copies id, type and title one-for-one from the XML cross-link.
     */
    constructor(xmlCrossLink: CrossLinks.CrossLink) : this(
        xmlCrossLink.id,
        xmlCrossLink.type,
        xmlCrossLink.title
    )
}
