/*
 * A pharmacy search result held as an immutable value that can be passed through an Android
 * Parcel. It is built from a PharmacyDetails, from a PharmacySearchEntity whose fields may all be
 * null, or from a Parcel. The first two paths replace nulls with empty strings, false or default
 * nested objects. The nested Contact, Address, GeoLocation and PharmacySearchLocation types each
 * write and read their own fields. The outer class calls them in one fixed order, so every read
 * sequence must match its write sequence exactly. Missing coordinates are marked with the 360.0
 * sentinel, and an unknown distance with -1.0.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PharmacySearch(
        val customerNumber: String = "",
        val name: String = "",
        val code: String = "",
        val cooperationId: String = "",
        val homepage: String = "",
        val contact: Contact = Contact(),
        val location: PharmacySearchLocation = PharmacySearchLocation(),
        val pharmacistNames: List<String> = emptyList(),
        val hasAppSubscription: Boolean = false,
        val hasHomepageSubscription: Boolean = false,
        val individualApp: IndividualAppInfo? = null
) : Parcelable {

    /**
     * Maps full pharmacy details into a search result. Code, homepage and both subscription flags
     * keep their defaults, and individualApp stays null. Null email or fax become empty strings.
     * The distance is set to -1.0, so hasDistance is false for results built this way.
     */
    constructor(pharmacyDetails: PharmacyDetails) : this(
        customerNumber = pharmacyDetails.customerNumber,
        name = pharmacyDetails.name,
        cooperationId = pharmacyDetails.cooperation?.cooperationReferenceKey ?: "",
        contact = Contact(
            pharmacyDetails.phone,
            pharmacyDetails.email ?: "",
            pharmacyDetails.fax ?: ""
        ),
        location = PharmacySearchLocation(
            Address(
                pharmacyDetails.street,
                pharmacyDetails.postalCode,
                pharmacyDetails.city,
                pharmacyDetails.country
            ),
            GeoLocation(
                pharmacyDetails.location.longitude,
                pharmacyDetails.location.latitude,
                -1.0
            )
        ),
        pharmacistNames = pharmacyDetails.pharmacistNames
    )

    /**
     * Each nullable entity field falls back to an empty string, an empty list or false. Unlike the
     * details path, individualApp is never null here, because an IndividualAppInfo is always
     * constructed.
     */
    constructor(entity: PharmacySearchEntity) : this(
        customerNumber = entity.customerNumber ?: "",
        name = entity.name ?: "",
        code = entity.code ?: "",
        cooperationId = entity.cooperationId ?: "",
        homepage = entity.homepage ?: "",
        contact = Contact(entity.contact),
        location = PharmacySearchLocation(entity.location),
        pharmacistNames = entity.pharmacistNames ?: emptyList(),
        hasAppSubscription = entity.hasAppSubscription ?: false,
        hasHomepageSubscription = entity.hasHomepageSubscription ?: false,
        individualApp = IndividualAppInfo(entity.individualApp)
    )


    data class Contact(
        val phone: String = "",
        val email: String = "",
        val fax: String = ""
    ) : Parcelable {
        // A null entity yields a contact whose three fields are all empty strings.
        constructor(entity: PharmacySearchEntity.ContactEntity?) : this(
            phone = entity?.phone ?: "",
            email = entity?.email ?: "",
            fax = entity?.fax ?: ""
        )

        // Reads phone, email, fax in the order writeToParcel writes them. The fields are non-null,
        // so a parcel written by this class never holds null here and the !! assertions hold.
        constructor(parcel: Parcel) : this(
            phone = parcel.readString()!!,
            email = parcel.readString()!!,
            fax = parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(email)
            dest.writeString(fax)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Contact> {
            override fun createFromParcel(parcel: Parcel): Contact {
                return Contact(parcel)
            }

            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class GeoLocation(
        val longitude: Double = 0.0,
        val latitude: Double = 0.0,
        val distance: Double = 0.0
    ) : Parcelable {
        /**
         * A null entity or missing coordinate becomes 360.0, which lies outside both the longitude
         * range (-180..180) and the latitude range (-90..90). A missing distance becomes -1.0. For
         * example, an entity with latitude 52.5 but no longitude gives (360.0, 52.5, -1.0).
         */
        constructor(geoLocation: PharmacySearchEntity.GeoLocationEntity?) : this(
            longitude = geoLocation?.longitude ?: NO_LOCATION_COORD,
            latitude = geoLocation?.latitude ?: NO_LOCATION_COORD,
            distance = geoLocation?.distance ?: -1.0
        )

        /**
         * Reads the three doubles in the same order writeToParcel stores them: longitude,
         * latitude, distance.
         */
        constructor(parcel: Parcel) : this(
            longitude = parcel.readDouble(),
            latitude = parcel.readDouble(),
            distance = parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(longitude)
            parcel.writeDouble(latitude)
            parcel.writeDouble(distance)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GeoLocation> {
            /**
             * Sentinel for an absent coordinate; the outer latitude and longitude getters also
             * fall back to it.
             */
            const val NO_LOCATION_COORD = 360.0

            override fun createFromParcel(parcel: Parcel): GeoLocation {
                return GeoLocation(parcel)
            }

            override fun newArray(size: Int): Array<GeoLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Address(
        val street: String = "",
        val postalCode: String = "",
        val city: String = "",
        val country: String = ""
    ) : Parcelable {
        /**
         * A null address yields four empty strings.
         */
        constructor(address: PharmacySearchEntity.Address?) : this(
            street = address?.street ?: "",
            postalCode = address?.postalCode ?: "",
            city = address?.city ?: "",
            country = address?.country ?: ""
        )

        /**
         * The arguments are positional, so the read order street, postalCode, city, country must
         * match writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(street)
            parcel.writeString(postalCode)
            parcel.writeString(city)
            parcel.writeString(country)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PharmacySearchLocation(
        val address: Address = Address(),
        val geoLocation: GeoLocation? = null
    ) : Parcelable {
        /**
         * geoLocation is always non-null on this path, even when location is null; it then carries
         * sentinel coordinates and distance -1.0 instead.
         */
        constructor(location: PharmacySearchEntity.PharmacySearchLocationEntity?) : this(
            address = Address(location?.address),
            geoLocation = GeoLocation(location?.geoLocation)
        )

        /**
         * Address fields come first, then an int flag tells whether GeoLocation doubles follow.
         */
        constructor(parcel: Parcel) : this(
            address = Address(parcel),
            geoLocation = if (parcel.readInt() != 0) GeoLocation(parcel) else null
        )

        /**
         * Writes the address, then a presence flag (0 for null, 1 for present) before any
         * GeoLocation data, so the reader knows whether to read three doubles.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            address.writeToParcel(parcel, 0)
            if (geoLocation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                geoLocation.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PharmacySearchLocation> {
            override fun createFromParcel(parcel: Parcel): PharmacySearchLocation {
                return PharmacySearchLocation(parcel)
            }

            override fun newArray(size: Int): Array<PharmacySearchLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nested types are read by calling their Parcel constructors directly, so each consumes its
     * fields at the current parcel position. The order must mirror writeToParcel below field for
     * field, or every later value shifts.
     */
    constructor(parcel: Parcel) : this(
        customerNumber = parcel.readString()!!,
        name = parcel.readString()!!,
        code = parcel.readString()!!,
        cooperationId = parcel.readString()!!,
        homepage = parcel.readString()!!,
        contact = Contact(parcel),
        location = PharmacySearchLocation(parcel),
        pharmacistNames = parcel.createStringArrayList()!!,
        hasAppSubscription = parcel.readInt() != 0,
        hasHomepageSubscription = parcel.readInt() != 0,
        individualApp = if (parcel.readInt() != 0) IndividualAppInfo(parcel) else null
    )

    /**
     * The distance must be at least 0.1. Unknown (-1.0) and 0.05 give false; 2.3 gives true. A
     * null geoLocation also gives false.
     */
    val hasDistance: Boolean
        get() = location.geoLocation != null && location.geoLocation.distance >= 0.1

    /**
     * Falls back to 360.0 when there is no geoLocation, so callers can test against the sentinel
     * in either case.
     */
    val latitude: Double
        get() = location.geoLocation?.latitude ?: GeoLocation.NO_LOCATION_COORD

    val longitude: Double
        get() = location.geoLocation?.longitude ?: GeoLocation.NO_LOCATION_COORD

    /**
     * Booleans are stored as 1 or 0 ints. The nullable individualApp gets a leading 0/1 flag,
     * matching the checks in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerNumber)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(cooperationId)
        parcel.writeString(homepage)
        contact.writeToParcel(parcel, 0)
        location.writeToParcel(parcel, 0)
        // Paired with createStringArrayList on the read side; a list written here is read back as
        // a non-null list, so the !! holds.
        parcel.writeStringList(pharmacistNames)
        parcel.writeInt(if (hasAppSubscription) 1 else 0)
        parcel.writeInt(if (hasHomepageSubscription) 1 else 0)
        if (individualApp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            individualApp.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable machinery looks for this CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PharmacySearch> {
        override fun createFromParcel(parcel: Parcel): PharmacySearch {
            return PharmacySearch(parcel)
        }

        override fun newArray(size: Int): Array<PharmacySearch?> {
            return arrayOfNulls(size)
        }
    }
}
