/*
 * Mirrors the search response JSON as received. total, limit and offset are non-null Ints.
 * pharmacies may be null, and PharmacySearchResponse turns a null list into an empty one.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PharmacySearchResponseEntity(
  @Json(name = "total")
  public val total: Int,
  @Json(name = "limit")
  public val limit: Int,
  @Json(name = "offset")
  public val offset: Int,
  @Json(name = "pharmacies")
  public val pharmacies: List<PharmacySearchEntity>?
)
