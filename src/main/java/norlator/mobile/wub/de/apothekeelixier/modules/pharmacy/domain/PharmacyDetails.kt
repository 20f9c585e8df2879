/*
 * Holds one pharmacy's profile as an immutable value that Android can pass between components
 * inside a Parcel. It is built either directly or from a PharmacyDetailsEntity, whose nested
 * address, contact and app-config parts become plain fields. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, and nested types use
 * their own parcel code.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PharmacyDetails(
	val customerNumber: String,
	val name: String,
	val street: String,
	val postalCode: String,
	val city: String,
	val country: String,
	val profession: String?,
	val phone: String,
	val fax: String?,
	val email: String?,
	val homepage: String,
	val location: Location,
	val pharmacistNames: List<String>,
	val openingHours: OpeningHours,
	val appConfig: PharmacyAppConfig,
	val cooperation: Cooperation?,
	val timeCreated: Long = 0,
	@Deprecated("Old logic to resolve hasSubscription. Deprecated with Data Api v4, should be removed by 9.3 with WUB-29329")
	val subscriberInfo: String? = null,
	val hasSubscription: Boolean
) : Parcelable {

	/**
	 * Sets timeCreated to the current clock time and subscriberInfo to an empty string. It always
	 * builds a Cooperation from cooperationId with an empty second argument, so cooperation is
	 * never null on this path.
	 */
	constructor(entity: PharmacyDetailsEntity) :
			this(
				customerNumber = entity.customerNumber,
				name = entity.name,
				street = entity.location.address.street,
				postalCode = entity.location.address.postalCode,
				city = entity.location.address.city,
				country = entity.location.address.country,
				profession = entity.profession,
				phone = entity.contact.phone,
				fax = entity.contact.fax,
				email = entity.contact.email,
				homepage = entity.appConfig.homepage.url,
				location = Location(entity.location.geoLocation),
				pharmacistNames = entity.pharmacistNames,
				openingHours = OpeningHours(entity.openingHours),
				appConfig = PharmacyAppConfig(entity.appConfig),
				cooperation = Cooperation(entity.cooperationId, ""),
				timeCreated = System.currentTimeMillis(),
				subscriberInfo = "",
				hasSubscription = entity.hasAppSubscription
			)

	/**
	 * Yields two lines for display, for example "Main St 1" then "12345 Berlin".
	 */
	val addressString: String
		get() = "$street\n$postalCode $city"

	/**
	 * Each value is written by position, so this order is the format that createFromParcel reads
	 * back.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(customerNumber)
		parcel.writeString(name)
		parcel.writeString(street)
		parcel.writeString(postalCode)
		parcel.writeString(city)
		parcel.writeString(country)
		parcel.writeString(profession)
		parcel.writeString(phone)
		parcel.writeString(fax)
		parcel.writeString(email)
		parcel.writeString(homepage)
		location.writeToParcel(parcel, 0)
		parcel.writeStringList(pharmacistNames)
		openingHours.writeToParcel(parcel, 0)
		appConfig.writeToParcel(parcel, 0)
		// A flag of 1 or 0 comes before the optional cooperation, so the reader knows whether any
		// cooperation data follows.
		cooperation?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, 0)
		} ?: parcel.writeInt(0)
		parcel.writeLong(timeCreated)
		parcel.writeString(subscriberInfo)
		// Stores the boolean as 1 or 0, and the reader treats any nonzero value as true.
		parcel.writeInt(if (hasSubscription) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PharmacyDetails> = object : Parcelable.Creator<PharmacyDetails> {
			// Reads in the same order that writeToParcel writes. A new field must go in matching
			// positions in both methods, or every later field is read from the wrong place.
			override fun createFromParcel(parcel: Parcel): PharmacyDetails {
				return PharmacyDetails(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					Location.CREATOR.createFromParcel(parcel),
					parcel.createStringArrayList(),
					OpeningHours.CREATOR.createFromParcel(parcel),
					PharmacyAppConfig.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() != 0)
						Cooperation.CREATOR.createFromParcel(parcel)
					else
						null,
					parcel.readLong(),
					parcel.readString(),
					parcel.readInt() != 0
				)
			}

			// Returns an array of the requested size in which every slot is null.
			override fun newArray(size: Int): Array<PharmacyDetails?> {
				return arrayOfNulls(size)
			}
		}
	}
}
