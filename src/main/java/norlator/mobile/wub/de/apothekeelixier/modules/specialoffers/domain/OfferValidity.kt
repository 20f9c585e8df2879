/*
 * Holds an offer's optional start and end dates and decides whether the current time lies between
 * them. The dates come from the JSON keys "from" and "until" and travel between Android components
 * as a Parcelable, with both dates written as serializable values.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class OfferValidity(
    @Json(name = "from") val from: Date?,
    @Json(name = "until") val until: Date?
) : Parcelable {

    /**
     * With both dates, now must lie strictly between them; with only from, now must be after it; a
     * null from gives false even when until is set. For example, from yesterday and until tomorrow
     * gives true, while from tomorrow with no until gives false.
     */
    fun isValid(): Boolean {
        return if (from != null && until != null) {
            val fromTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(from.time), ZoneId.systemDefault())
            val untilTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(until.time), ZoneId.systemDefault())
            val now = ZonedDateTime.now()

            (now.isAfter(fromTime) && now.isBefore(untilTime))

        } else if (from != null) {
            val fromTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(from.time), ZoneId.systemDefault())
            val now = ZonedDateTime.now()

            fromTime.isBefore(now)

        } else {
            false
        }
    }

    // region Parcelable Struff

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: from, then until.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(from)
        parcel.writeSerializable(until)
    }

    companion object {
        val UNKNOWN = OfferValidity(null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<OfferValidity> = object : Parcelable.Creator<OfferValidity> {

            override fun createFromParcel(parcel: Parcel): OfferValidity {
                return OfferValidity(
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<OfferValidity?> {
                return arrayOfNulls(size)
            }
        }
    }

    // endregion
}
