/*
 * Holds one special offer as decoded from JSON, with defaults so absent fields yield blank strings
 * or UNKNOWN pricing and validity. Two derived properties build a display line from packaging and
 * PZN, and decide whether the offer's validity window contains the current local time. Parcelable
 * support writes the nine fields in declaration order, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@Keep
@JsonClass(generateAdapter = true)
data class Offer(
    @Json(name = "id") val id: String = "",
    @Json(name = "pzn") val pzn: String = "",
    @Json(name = "name") val title: String = "",
    @Json(name = "text") val description: String = "",
    @Json(name = "imageUrl") val imageUrl: String = "",
    @Json(name = "packaging") val packaging: String = "",
    @Json(name = "pricing") val pricing: OfferPricing = OfferPricing.UNKNOWN,
    @Json(name = "validity") val validity: OfferValidity = OfferValidity.UNKNOWN,
    @Json(name = "obligatoryText") val obligatoryText: String = ""
) : Parcelable {
    /**
     * Joins the non-blank parts, e.g. packaging "20 tablets" and pzn "1234567" give "20 tablets |
     * PZN-1234567"; the result is null when both are blank.
     */
    val offerDetailsText: String?
        get() = if (packaging.isNotBlank() && pzn.isNotBlank()) {
            "$packaging | PZN-$pzn"
        } else if (pzn.isNotBlank()) {
            "PZN-$pzn"
        } else if (packaging.isNotBlank()) {
            packaging
        } else {
            null
        }
    /**
     * Needs at least a start date; an end without a start, or the UNKNOWN validity, counts as
     * invalid.
     */
    val isValid: Boolean
        get() = if (validity == OfferValidity.UNKNOWN) {
            false
        } else {
            val from = validity.from
            val until = validity.until
            if (from != null && until != null) {
                val validityFrom = LocalDateTime.ofInstant(Instant.ofEpochMilli(from.time), ZoneId.systemDefault())
                val validityUntil = LocalDateTime.ofInstant(Instant.ofEpochMilli(until.time), ZoneId.systemDefault())
                val now = LocalDateTime.now()
                // Both comparisons are strict, so the exact start and end instants count as
                // outside the window.
                now.isAfter(validityFrom) && now.isBefore(validityUntil)
            } else if (from != null) {
                // With only a start date, the start must lie before the current time
                val validityFrom = LocalDateTime.ofInstant(Instant.ofEpochMilli(from.time), ZoneId.systemDefault())
                LocalDateTime.now().isAfter(validityFrom)
            } else {
                false
            }
        }

    /**
     * Nested pricing and validity write themselves inline, so createFromParcel must read them at
     * the same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pzn)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(packaging)
        pricing.writeToParcel(parcel, 0)
        validity.writeToParcel(parcel, 0)
        parcel.writeString(obligatoryText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // The non-null asserts hold because writeToParcel writes only non-null strings; a
            // parcel written elsewhere with a null would throw here.
            return Offer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                OfferPricing.CREATOR.createFromParcel(parcel) as OfferPricing,
                OfferValidity.CREATOR.createFromParcel(parcel) as OfferValidity,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
