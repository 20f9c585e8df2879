/*
 * Models an emergency-duty pharmacy as nested data classes that Moshi can read from JSON and
 * Android can pass as Parcelables. The classes hold the name, contact details, an address with
 * position and distance, and a service window. The companion builds one from a PharmacyDetails.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.Location as GeoLocation
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Every field except emergencyService has a default, so with the generated adapter only that key
 * must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EmergencyPharmacy(
    @Json(name = "name") val name: String = "",
    @Json(name = "contact") val contact: Contact = Contact(),
    @Json(name = "location") val location: Location = Location(),
    @Json(name = "emergencyService") val emergencyService: EmergencyService
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Contact(
        @Json(name = "phone") val phone: String = "",
        @Json(name = "email") val email: String = "",
        @Json(name = "homepage") val homepage: String = ""
    ) : Parcelable

    /**
     * This nested Location takes the simple name inside the class, which is why the imported
     * domain Location is aliased GeoLocation.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Location(
        @Json(name = "address") val address: Address = Address(),
        @Json(name = "geoLocation") val geoLocation: GeoLocation? = null,
        @Json(name = "distance") val distance: Double = 0.0
    ) : Parcelable

    /**
     * Only street falls back to an empty string; the other parts stay null when absent.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Address(
        @Json(name = "street") val street: String = "",
        @Json(name = "postalCode") val postalCode: String? = null,
        @Json(name = "city") val city: String? = null,
        @Json(name = "country") val country: String? = null
    ) : Parcelable

    /**
     * Neither date has a default, so both must be supplied when building it.
     */
    @Parcelize
    data class EmergencyService(
        @Json(name = "startDate") val startDate: Date,
        @Json(name = "endDate") val endDate: Date
    ) : Parcelable

    companion object {
        /**
         * A null email becomes an empty string, and distance keeps its 0.0 default. GeoLocation
         * gets longitude then latitude by position, so that order must match its constructor. Both
         * service dates are the current time when this is called.
         */
        fun from(pharmacy: PharmacyDetails): EmergencyPharmacy = EmergencyPharmacy(
            name = pharmacy.name,
            contact = Contact(
                phone = pharmacy.phone,
                email = pharmacy.email.orEmpty(),
                homepage = pharmacy.homepage
            ),
            location = Location(
                address = Address(
                    street = pharmacy.street,
                    postalCode = pharmacy.postalCode,
                    city = pharmacy.city,
                    country = pharmacy.country
                ),
                geoLocation = GeoLocation(pharmacy.location.longitude, pharmacy.location.latitude)
            ),
            emergencyService = EmergencyService(
                startDate = Date(),
                endDate = Date()
            )
        )
    }
}
