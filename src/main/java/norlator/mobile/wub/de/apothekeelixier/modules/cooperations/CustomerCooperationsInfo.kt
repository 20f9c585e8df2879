/*
 * Holds the customer-to-reference-key mappings read from JSON. It falls back to an empty list when
 * the mappings field is absent.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CustomerCooperationsInfo(
        @Json(name = "mappings")
        val mappings: List<CustomerWithCooperations> = listOf()
)
