/*
 * Pairs one customer number with its reference keys. Both fields have defaults that apply when
 * absent from JSON.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CustomerWithCooperations(
        @Json(name = "customerNumber")
        val customerNumber: String = "",
        @Json(name = "referenceKeys")
        val referenceKeys: List<String> = listOf()
)
