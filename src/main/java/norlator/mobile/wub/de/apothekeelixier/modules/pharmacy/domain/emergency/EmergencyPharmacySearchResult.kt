/*
 * Holds total, limit and offset counts plus EmergencyPharmacy results, with results empty when
 * omitted.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyPharmacySearchResult(
    val total: Int,

    val limit: Int,

    val offset: Int,

    val results: List<EmergencyPharmacy> = emptyList()
)
