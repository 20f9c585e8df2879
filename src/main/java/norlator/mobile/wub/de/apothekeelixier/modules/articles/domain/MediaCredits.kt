/*
 * Holds an article's media credit lines and a count, read from JSON through Moshi or built from
 * the parsed XML form.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml.MediaCredits as XmlMediaCredits

@JsonClass(generateAdapter = true)
data class MediaCredits(
    @Json(name = "size") val size: Int = 0,
    @Json(name = "mediaCreditsList") val mediaCreditsList: List<String> = emptyList()
) {
    /**
     * A null XML object yields size 0 and an empty list, matching the defaults.
     */
    constructor(credits: XmlMediaCredits?) : this(
        credits?.size ?: 0,
        credits?.mediaCreditsList ?: emptyList()
    )
}
