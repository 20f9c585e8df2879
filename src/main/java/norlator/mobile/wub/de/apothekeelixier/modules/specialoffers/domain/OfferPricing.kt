/*
 * Holds an offer's price and its per-unit price text, read from the JSON keys "price" and
 * "pricePerUnit" and passed between Android components as a Parcelable.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OfferPricing(
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "pricePerUnit") val perUnit: String = ""
): Parcelable {

    // region Parcelable Struff

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR: price first, then perUnit.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeString(perUnit)
    }

    companion object {

        /**
         * Marks an unknown price with -1.0, which differs from the constructor default of 0.0.
         */
        val UNKNOWN = OfferPricing(-1.0, "")

        @JvmField
        val CREATOR: Parcelable.Creator<OfferPricing> = object : Parcelable.Creator<OfferPricing> {

            override fun createFromParcel(parcel: Parcel): OfferPricing {
                return OfferPricing(
                    parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OfferPricing?> {
                return arrayOfNulls(size)
            }
        }

    }

    // endregion
}
