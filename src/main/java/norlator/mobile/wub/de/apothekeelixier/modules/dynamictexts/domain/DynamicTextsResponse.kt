/*
 * Carries the three reservation texts returned by the server, parsed by Moshi and passable between
 * Android components as a Parcelable. Each field falls back to an empty string when its name is
 * absent from the JSON.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DynamicTextsResponse(
    @Json(name = "reservationExplanation")
    val reservationExplanation: String = "",
    @Json(name = "priceInformation")
    val priceInformation: String = "",
    @Json(name = "offerExpired")
    val offerEnd: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the strings back in this exact order, so any reorder here must be
     * mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reservationExplanation)
        dest.writeString(priceInformation)
        dest.writeString(offerEnd)
    }

    class Creator : Parcelable.Creator<DynamicTextsResponse> {

        /**
         * The non-null assertions hold for parcels written by writeToParcel, since all three
         * properties are non-null strings.
         */
        override fun createFromParcel(source: Parcel): DynamicTextsResponse {
            return DynamicTextsResponse(
                reservationExplanation = source.readString()!!,
                priceInformation = source.readString()!!,
                offerEnd = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DynamicTextsResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicTextsResponse> = Creator()
    }

}
