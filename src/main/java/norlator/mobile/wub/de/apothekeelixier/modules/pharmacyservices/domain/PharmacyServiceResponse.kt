package norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys leave an empty customer number and an empty list.
 */
@JsonClass(generateAdapter = true)
data class PharmacyServiceResponse(
    @Json(name = "customberNumber")
    val customerNumber: String = "",
    @Json(name = "serviceCatalogGroups")
    val catalogItems: List<PharmacyServiceCatalogItem> = emptyList()
)
