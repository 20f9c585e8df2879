/*
 * Models one pharmacy from a search result, parsed from JSON by Moshi-generated adapters and
 * passed between Android components as a Parcelable. The nested types for geolocation, address,
 * location and contact each write and read their own fields by hand, and the outer entity embeds
 * them in its own parcel. Nullable non-string values are framed by an int presence flag, 1 then
 * the value or 0 alone, while strings rely on Parcel's own null handling. Each createFromParcel
 * must consume values in exactly the order its writeToParcel produced them, or every later field
 * is misread. Two accessors pull the coordinates out of the nested location and fall back to a
 * sentinel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a JSON response that omits or nulls any key still parses, and
 * callers must handle null throughout.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PharmacySearchEntity(
    @Json(name = "customerNumber") val customerNumber: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "cooperationId") val cooperationId: String?,
    @Json(name = "homepage") val homepage: String?,
    @Json(name = "contact") val contact: ContactEntity?,
    @Json(name = "location") val location: PharmacySearchLocationEntity?,
    @Json(name = "pharmacistNames") val pharmacistNames: List<String>?,
    @Json(name = "hasAppSubscription") val hasAppSubscription: Boolean?,
    @Json(name = "hasHomepageSubscription") val hasHomepageSubscription: Boolean?,
    @Json(name = "individualApp") val individualApp: IndividualAppInfoEntity?
) : Parcelable {

    /**
     * Defaults of 0.0 apply only when a key is missing from the JSON or the constructor argument
     * is left out; an explicit JSON null or a parcel with no value yields null instead.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class GeoLocationEntity(
        @Json(name = "longitude") val longitude: Double? = 0.0,
        @Json(name = "latitude") val latitude: Double? = 0.0,
        @Json(name = "distance") val distance: Double? = 0.0
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Each coordinate becomes a presence int followed by the double only when it is non-null,
         * e.g. longitude 8.5 with distance null writes 1, 8.5, then the latitude pair, then a lone
         * 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            longitude?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: run {
                dest.writeInt(0)
            }
            latitude?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: run {
                dest.writeInt(0)
            }
            distance?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: run {
                dest.writeInt(0)
            }
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
         * when rebuilding a GeoLocationEntity.
         */
        companion object CREATOR : Parcelable.Creator<GeoLocationEntity> {
            override fun newArray(size: Int): Array<GeoLocationEntity?> {
                return arrayOfNulls(size)
            }

            /**
             * Each read of a presence int decides whether a double follows, mirroring the write
             * order longitude, latitude, distance.
             */
            override fun createFromParcel(parcel: Parcel): GeoLocationEntity {
                val longitude: Double? =
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                val latitude: Double? =
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                val distance: Double? =
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                return GeoLocationEntity(
                    longitude = longitude,
                    latitude = latitude,
                    distance = distance
                )
            }
        }
    }

    /**
     * Missing JSON keys default to empty strings, but a null can still arrive from JSON or from
     * the parcel.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "street") val street: String? = "",
        @Json(name = "postalCode") val postalCode: String? = "",
        @Json(name = "city") val city: String? = "",
        @Json(name = "country") val country: String? = ""
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * No presence flags here, since writeString stores null itself and readString returns it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(street)
            dest.writeString(postalCode)
            dest.writeString(city)
            dest.writeString(country)
        }

        companion object CREATOR : Parcelable.Creator<Address> {
            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }

            /**
             * The named arguments read street, postalCode, city and country in the same order they
             * were written.
             */
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    street = parcel.readString(),
                    postalCode = parcel.readString(),
                    city = parcel.readString(),
                    country = parcel.readString()
                )
            }

        }
    }

    /**
     * An absent address key defaults to an Address of empty strings, while an absent geoLocation
     * stays null.
     */
    @JsonClass(generateAdapter = true)
    data class PharmacySearchLocationEntity(
        @Json(name = "address") val address: Address? = Address(),
        @Json(name = "geoLocation") val geoLocation: GeoLocationEntity? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Nested entities are written inline into the same parcel, each behind a presence int, so
         * the reader can tell a missing child from an empty one.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            address?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } ?: kotlin.run {
                dest.writeInt(0)
            }
            geoLocation?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } ?: kotlin.run {
                dest.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<PharmacySearchLocationEntity> {
            override fun newArray(size: Int): Array<PharmacySearchLocationEntity?> {
                return arrayOfNulls(size)
            }

            /**
             * Address is rebuilt before geoLocation because that is the order their flags and
             * fields were written.
             */
            override fun createFromParcel(parcel: Parcel): PharmacySearchLocationEntity {
                val address =
                    if (parcel.readInt() != 0) Address.createFromParcel(parcel) else null

                val geoLocation =
                    if (parcel.readInt() != 0) GeoLocationEntity.createFromParcel(parcel) else null

                return PharmacySearchLocationEntity(
                    address,
                    geoLocation
                )
            }

        }
    }

    /**
     * Missing contact fields default to empty strings; nulls pass through writeString unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class ContactEntity(
        @Json(name = "phone") val phone: String? = "",
        @Json(name = "email") val email: String? = "",
        @Json(name = "fax") val fax: String? = ""
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(email)
            dest.writeString(fax)
        }

        companion object CREATOR : Parcelable.Creator<ContactEntity> {
            override fun newArray(size: Int): Array<ContactEntity?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ContactEntity {
                return ContactEntity(
                    phone = parcel.readString(),
                    email = parcel.readString(),
                    fax = parcel.readString()
                )
            }

        }
    }

    override fun describeContents(): Int = 0

    /**
     * The five strings are written first without flags, then the nested and boolean values each
     * behind a presence int; createFromParcel below depends on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerNumber)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(cooperationId)
        dest.writeString(homepage)
        // The flags value passed to the child is fixed at 0 rather than forwarded.
        contact?.let { contact ->
            dest.writeInt(1)
            contact.writeToParcel(dest, 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        location?.let { location ->
            dest.writeInt(1)
            location.writeToParcel(dest, 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        // writeStringList stores a null list as a length of -1, which createStringArrayList turns
        // back into null.
        dest.writeStringList(pharmacistNames)
        // A nullable Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes a single 0.
        hasAppSubscription?.let { hasAppSub ->
            dest.writeInt(1)
            dest.writeInt(if (hasAppSub) 1 else 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        hasHomepageSubscription?.let { hasHomepageSub ->
            dest.writeInt(1)
            dest.writeInt(if (hasHomepageSub) 1 else 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        // The individual app info is embedded with the same flag scheme and read back through
        // IndividualAppInfoEntity.CREATOR.
        individualApp?.let { individualApp ->
            dest.writeInt(1)
            individualApp.writeToParcel(dest, 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PharmacySearchEntity> {
        override fun newArray(size: Int): Array<PharmacySearchEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Named arguments are evaluated in source order, so the reads below run exactly in write
         * order even though several fields share the flag-then-value pattern.
         */
        override fun createFromParcel(parcel: Parcel): PharmacySearchEntity {
            return PharmacySearchEntity(
                customerNumber = parcel.readString(),
                name = parcel.readString(),
                code = parcel.readString(),
                cooperationId = parcel.readString(),
                homepage = parcel.readString(),
                contact = if (parcel.readInt() != 0) ContactEntity.createFromParcel(parcel) else null,
                location = if (parcel.readInt() != 0) PharmacySearchLocationEntity.createFromParcel(
                    parcel
                ) else null,
                pharmacistNames = parcel.createStringArrayList(),
                hasAppSubscription = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                hasHomepageSubscription = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                individualApp = if (parcel.readInt() != 0) IndividualAppInfoEntity.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }
    }

    // 360.0 is outside any valid coordinate range and marks a missing value
    fun getLatitude(): Double {
        // Destructuring takes the second component of the location, its geoLocation; a null
        // location, a null geoLocation or a null latitude all fall through to 360.0.
        return location?.let { (_, geoLocation) ->
            geoLocation?.let { geoLoc ->
                geoLoc.latitude
            }
        } ?: 360.0
    }

    /**
     * Uses the same sentinel as getLatitude, so a location without geoLocation yields 360.0 for
     * both coordinates.
     */
    fun getLongitude(): Double {
        return location?.let { (_, geoLocation) ->
            geoLocation?.let { geoLoc ->
                geoLoc.longitude
            }
        } ?: 360.0
    }
}
