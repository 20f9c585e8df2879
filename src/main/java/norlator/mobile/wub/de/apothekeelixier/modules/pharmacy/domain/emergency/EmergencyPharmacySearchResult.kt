package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.squareup.moshi.h_2

/**
 * Only results has a default; total, limit and offset must be present.
 */
@h_2(generateAdapter = true)
data class EmergencyPharmacySearchResult(
    val total: Int,

    val limit: Int,

    val offset: Int,

    val results: List<EmergencyPharmacy> = emptyList()
)
