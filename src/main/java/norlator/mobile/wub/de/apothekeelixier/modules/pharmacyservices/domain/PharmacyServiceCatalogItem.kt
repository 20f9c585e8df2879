/*
 * Holds one service group, which is its name and its list of service entries; either field is
 * empty when its key is missing from the JSON.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.simpleframework.xml.Root

@JsonClass(generateAdapter = true)
@Root(name = "serviceCatalogItem")
data class PharmacyServiceCatalogItem(
    @Json(name = "groupName")
    val groupName: String = "",
    @Json(name = "serviceCatalogItems")
    val serviceCatalogItems: List<String> = emptyList()
)
