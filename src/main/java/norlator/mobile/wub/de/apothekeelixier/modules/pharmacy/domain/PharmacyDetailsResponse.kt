/*
 * Top-level response whose JSON key pharmacy holds the PharmacyDetailsEntity; Moshi generates its
 * adapter.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PharmacyDetailsResponse(@Json(name = "pharmacy") val pharmacy: PharmacyDetailsEntity)
