/*
 * Holds one page of pharmacy search results for use in the app. It is built either from JSON or
 * from a PharmacySearchResponseEntity, with total, limit and offset copied unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PharmacySearchResponse(
  @Json(name = "total")
  public val total: Int,
  @Json(name = "limit")
  public val limit: Int,
  @Json(name = "offset")
  public val offset: Int,
  @Json(name = "pharmacies")
  public val pharmacies: List<PharmacySearch>
) {
  /**
   * A missing pharmacies list in the entity becomes an empty list, so pharmacies is never null
   * here. Each entry is converted by PharmacySearch's own constructor.
   */
  public constructor(entity: PharmacySearchResponseEntity) : this(
     total = entity.total,
     limit = entity.limit,
     offset = entity.offset,
     pharmacies = entity.pharmacies?.map { PharmacySearch(it) } ?: emptyList()
  )
}
