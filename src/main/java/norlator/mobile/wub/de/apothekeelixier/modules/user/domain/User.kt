/*
 * Holds a user's name, contact, delivery address and insurance details, all optional, and formats
 * a delivery address block from them. The secondary constructor and copy(user) split the fields
 * into two groups. Personal and insurance fields come from the given user, while the delivery
 * name, address and isPrivate are either cleared or kept. Equality and hashing are written out
 * over every property.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.user.domain

data class User(
    val firstName: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val deliveryFirstName: String? = null,
    val deliverySurname: String? = null,
    val street: String? = null,
    val city: String? = null,
    val zip: String? = null,
    val phone: String? = null,
    val insuranceName: String? = null,
    val insuranceNumber: String? = null,
    val isInsuranceFreeOfCharge: Boolean = false,
    val isPrivate: Boolean = false,
    val insuranceType: InsuranceType? = null
) {


    /**
     * Copies the personal and insurance fields but clears the delivery name and address and sets
     * isPrivate to false. For example, a user with a street yields a copy whose street is null.
     */
    constructor(user: User) : this(
        user.firstName,
        user.surname,
        user.email,
        null,
        null,
        null,
        null,
        null,
        user.phone,
        user.insuranceName,
        user.insuranceNumber,
        user.isInsuranceFreeOfCharge,
        false,
        user.insuranceType
    )

    /**
     * Counterpart of the constructor above: it takes the personal and insurance fields from user
     * while keeping this instance's delivery name, address and isPrivate.
     */
    fun copy(user: User): User {
        return this.copy(
            firstName = user.firstName,
            surname = user.surname,
            email = user.email,
            phone = user.phone,
            insuranceName = user.insuranceName,
            insuranceNumber = user.insuranceNumber,
            isInsuranceFreeOfCharge = user.isInsuranceFreeOfCharge,
            insuranceType = user.insuranceType
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is User) return false

        return firstName == other.firstName &&
                surname == other.surname &&
                email == other.email &&
                deliveryFirstName == other.deliveryFirstName &&
                deliverySurname == other.deliverySurname &&
                street == other.street &&
                city == other.city &&
                zip == other.zip &&
                phone == other.phone &&
                insuranceName == other.insuranceName &&
                insuranceNumber == other.insuranceNumber &&
                isInsuranceFreeOfCharge == other.isInsuranceFreeOfCharge &&
                isPrivate == other.isPrivate &&
                insuranceType == other.insuranceType

    }

    /**
     * Builds a name line, a street line, then zip and city, skipping blank parts without leaving
     * empty lines. For example, name "A B", street "S 1", zip "123" and city "C" give "A B\nS
     * 1\n123   C".
     */
    fun getDeliveryAddress(): String {
        val stringBuilder = StringBuilder()

        // Prefer the delivery name, fall back to the user's own name
        val addressName = if (this.deliveryName.isNullOrBlank().not()) this.deliveryName else this.name
        if (addressName.isNullOrBlank().not()) {
            stringBuilder.append(addressName)
        }
        if (this.street.isNullOrBlank().not()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append('\n')
            }
            stringBuilder.append(this.street)
        }

        // True when zip has text. It also decides below whether city shares the zip's line.
        val isZipEmpty = this.zip.isNullOrBlank().not()
        if (isZipEmpty) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append('\n')
            }
            stringBuilder.append(this.zip)
        }
        if (this.city.isNullOrBlank().not()) {
            if (stringBuilder.isNotEmpty()) {
                // With a zip present, city follows it on the same line after three spaces; without
                // one, city starts a new line.
                if (isZipEmpty) {
                    stringBuilder.append("   ")
                } else {
                    stringBuilder.append('\n')
                }
            }
            stringBuilder.append(this.city)
        }

        // Blank checks skip only wholly blank values, so trim removes whitespace that surrounding
        // parts may still carry.
        return stringBuilder.toString().trim()
    }

    /**
     * Joins first and last delivery names with one space when both are non-null, otherwise returns
     * whichever exists. Only null is tested, so a blank part still counts, and getDeliveryAddress
     * falls back to name only when the whole result is blank.
     */
    private val deliveryName: String?
        get() = when {
            (this.deliveryFirstName != null && this.deliverySurname != null) -> String.format(
                "%s %s",
                this.deliveryFirstName,
                this.deliverySurname
            )
            (this.deliveryFirstName != null) -> this.deliveryFirstName
            (this.deliverySurname != null) -> this.deliverySurname
            else -> null
        }

    /**
     * Uses the same rule as deliveryName, applied to the user's own first name and surname.
     */
    val name: String?
        get() = when {
            (this.firstName != null && this.surname != null) -> String.format(
                "%s %s",
                this.firstName,
                this.surname
            )
            (this.firstName != null) -> this.firstName
            (this.surname != null) -> this.surname
            else -> null
        }

    /**
     * Folds every property in with factor 31, matching the fields equals compares; each boolean
     * contributes 1 or 0.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (deliveryFirstName?.hashCode() ?: 0)
        result = 31 * result + (deliverySurname?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (insuranceName?.hashCode() ?: 0)
        result = 31 * result + (insuranceNumber?.hashCode() ?: 0)
        result = 31 * result + (if (isInsuranceFreeOfCharge) 1 else 0)
        result = 31 * result + (if (isPrivate) 1 else 0)
        result = 31 * result + (insuranceType?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Shared instance with every field at its default: null strings and false flags.
         */
        val NONE = User()
    }
}
