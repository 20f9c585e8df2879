package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.b0.c
import com.squareup.moshi.l
import com.squareup.moshi.s
import com.squareup.moshi.v
import com.squareup.moshi.y

import java.lang.reflect.Constructor

/**
 * Reads and writes PharmacyDetailsEntity as a JSON object with twelve keys. A key present with a
 * JSON null value fails at once, while an absent key leaves its mask bit set and sends
 * construction through the default-argument constructor.
 */
class PharmacyDetailsEntityJsonAdapter(moshi: v) :
    JsonAdapter<PharmacyDetailsEntity?>() {

    /**
     * Each name's index here is both its branch number in fromJson and the mask bit it clears, so
     * reordering this list means renumbering both.
     */
    private val options = l.a.a(
        "customerNumber",
        "name", "contact", "location", "profession",
        "hasAppSubscription", "hasHomepageSubscription", "pharmacistNames", "openingHours",
        "cooperationId", "appConfig", "chat"
    )

    /**
     * Shared by customerNumber, name, profession and cooperationId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.f(
          String::class.java, emptySet(),
          "customerNumber"
        )

    private val contactEntityAdapter: JsonAdapter<PharmacyDetailsEntity.ContactEntity> =
        moshi.f(
          PharmacyDetailsEntity.ContactEntity::class.java, emptySet(),
          "contact"
        )

    private val pharmacyLocationEntityAdapter: JsonAdapter<PharmacyDetailsEntity.PharmacyLocationEntity> =
        moshi.f(
          PharmacyDetailsEntity.PharmacyLocationEntity::class.java, emptySet(),
          "location"
        )

    /**
     * Shared by hasAppSubscription and hasHomepageSubscription.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.f(
          Boolean::class.java, emptySet(),
          "hasAppSubscription"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.f(
            y.k(
                List::class.java,
                String::class.java
            ),
          emptySet(), "pharmacistNames"
        )

    private val openingHoursEntityAdapter: JsonAdapter<PharmacyDetailsEntity.OpeningHoursEntity> =
        moshi.f(
          PharmacyDetailsEntity.OpeningHoursEntity::class.java, emptySet(),
          "openingHours"
        )

    private val appConfigEntityAdapter: JsonAdapter<PharmacyDetailsEntity.AppConfigEntity> =
        moshi.f(
          PharmacyDetailsEntity.AppConfigEntity::class.java, emptySet(),
          "appConfig"
        )

    private val urlEntityAdapter: JsonAdapter<PharmacyDetailsEntity.UrlEntity> =
        moshi.f(
          PharmacyDetailsEntity.UrlEntity::class.java, emptySet(),
          "chat"
        )

    /**
     * Filled after the first reflective lookup. Two threads racing here only repeat the lookup,
     * and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PharmacyDetailsEntity>? = null

    override fun fromJson(reader: l): PharmacyDetailsEntity? {
        var customerNumber: String? = null
        var name: String? = null
        var contact: PharmacyDetailsEntity.ContactEntity? = null
        var location: PharmacyDetailsEntity.PharmacyLocationEntity? = null
        var profession: String? = null
        // false is only a placeholder for an absent key; the mask bit still records that the key
        // was not read.
        var hasAppSubscription: Boolean = false
        var hasHomepageSubscription: Boolean = false
        var pharmacistNames: List<String>? = null
        var openingHours: PharmacyDetailsEntity.OpeningHoursEntity? = null
        var cooperationId: String? = null
        var appConfig: PharmacyDetailsEntity.AppConfigEntity? = null
        var chat: PharmacyDetailsEntity.UrlEntity? = null
        // Starts with all 32 bits set. Reading key i clears bit i, so after the loop any set bit
        // among bits 0 to 11 marks a key that never appeared.
        var mask = -1
        reader.b()
        while (reader.f()) {
            // A repeated key overwrites the earlier value and clears the same bit again without
            // error.
            when (reader.s(options)) {
                -1 -> {
                    // A name outside options lands here; nothing is stored and no mask bit
                    // changes.
                    reader.w()
                    reader.x()
                }
                0 -> {
                    customerNumber = stringAdapter.fromJson(reader)
                    if (customerNumber == null) {
                        // A present key with a null value is rejected here instead of being
                        // treated as absent.
                        throw c.v(
                            "customerNumber",
                            "customerNumber", reader
                        )
                    }
                    // Clears bit 0. Field i clears bit i, so chat at index 11 clears bit 11
                    // (0x800).
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw c.v(
                            "name",
                            "name", reader
                        )
                    }
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    contact = contactEntityAdapter
                        .fromJson(reader)
                    if (contact == null) {
                        throw c.v(
                            "contact",
                            "contact", reader
                        )
                    }
                    // $mask and '11111111_11111111_11111111_11111011'
                    mask = mask.toInt() and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    location = pharmacyLocationEntityAdapter
                        .fromJson(reader)
                    if (location == null) {
                        throw c.v(
                            "location",
                            "location", reader
                        )
                    }
                    // $mask and '11111111_11111111_11111111_11110111'
                    mask = mask and 0b11111111_11111111_11111111_11110111.toInt()
                }
                4 -> {
                    profession = stringAdapter.fromJson(reader)
                    if (profession == null) {
                        throw c.v(
                            "profession",
                            "profession", reader
                        )
                    }
                    // $mask and '11111111_11111111_11111111_11101111'
                    mask = mask and 0b11111111_11111111_11111111_11101111.toInt()
                }
                5 -> {
                    hasAppSubscription = booleanAdapter.fromJson(reader)
                        ?: throw c.v(
                            "hasAppSubscription",
                            "hasAppSubscription", reader
                        )
                    // $mask and '11111111_11111111_11111111_11011111'
                    mask = mask and 0b11111111_11111111_11111111_11011111.toInt()
                }
                6 -> {
                    hasHomepageSubscription = booleanAdapter.fromJson(reader)
                        ?: throw c.v(
                            "hasHomepageSubscription",
                            "hasHomepageSubscription", reader
                        )
                    // $mask and '11111111_11111111_11111111_10111111'
                    mask = mask and 0b11111111_11111111_11111111_10111111.toInt()
                }
                7 -> {
                    pharmacistNames = listOfStringAdapter.fromJson(reader)
                    if (pharmacistNames == null) {
                        throw c.v(
                            "pharmacistNames", "pharmacistNames",
                            reader
                        )
                    }
                    // $mask and '11111111_11111111_11111111_01111111'
                    mask = mask and 0b11111111_11111111_11111111_01111111.toInt()
                }
                8 -> {
                    openingHours = openingHoursEntityAdapter
                        .fromJson(reader)
                    if (openingHours == null) {
                        throw c.v(
                            "openingHours",
                            "openingHours", reader
                        )
                    }
                    // $mask and '11111111_11111111_11111110_11111111'
                    mask = mask and 0b11111111_11111111_11111110_11111111.toInt()
                }
                9 -> {
                    cooperationId = stringAdapter.fromJson(reader)
                    if (cooperationId == null) {
                        throw c.v(
                            "cooperationId",
                            "cooperationId", reader
                        )
                    }
                    // $mask and '11111111_11111111_11111101_11111111'
                    mask = mask and 0b11111111_11111111_11111101_11111111.toInt()
                }
                10 -> {
                    appConfig = appConfigEntityAdapter
                        .fromJson(reader)
                    if (appConfig == null) {
                        throw c.v("appConfig", "appConfig", reader)
                    }
                    // $mask and '11111111_11111111_11111011_11111111'
                    mask = mask and 0b11111111_11111111_11111011_11111111.toInt()
                }
                11 -> {
                    chat = urlEntityAdapter.fromJson(reader)
                    if (chat == null) {
                        throw c.v("chat", "chat", reader)
                    }
                    // $mask and '11111111_11111111_11110111_11111111'
                    mask = mask and 0b11111111_11111111_11110111_11111111.toInt()
                }
            }
        }
        reader.d()
        // Equals 0xFFFFF000 only when bits 0 to 11 were all cleared, meaning all twelve keys were
        // read with non-null values. Every var is then non-null, so the throws below only satisfy
        // the non-null parameter types. Example: with only chat absent, mask is 0xFFFFF800 and the
        // reflective branch runs instead.
        return if (mask == 0b11111111_11111111_11110000_00000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PharmacyDetailsEntity(
                customerNumber = customerNumber
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                name = name
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                contact = contact
                    ?: throw NullPointerException("null cannot be cast to non-null type norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.ContactEntity"),
                location = location
                    ?: throw NullPointerException("null cannot be cast to non-null type norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.PharmacyLocationEntity"),
                profession = profession
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                hasAppSubscription = hasAppSubscription,
                hasHomepageSubscription = hasHomepageSubscription,
                pharmacistNames = pharmacistNames
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.String>"),
                openingHours = openingHours
                    ?: throw NullPointerException("null cannot be cast to non-null type norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.OpeningHoursEntity"),
                cooperationId = cooperationId
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                appConfig = appConfig
                    ?: throw NullPointerException("null cannot be cast to non-null type norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.AppConfigEntity"),
                chat = chat
                    ?: throw NullPointerException("null cannot be cast to non-null type norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.UrlEntity")
            )
        } else {
            // Reflection call
            var localConstructor = constructorRef
            // Kotlin's default-argument constructor takes the twelve declared parameters, then an
            // Int mask where a set bit makes that parameter use its default, then one trailing
            // parameter that is passed as null below.
            if (localConstructor == null) {
                localConstructor =
                    PharmacyDetailsEntity::class.java.getDeclaredConstructor(
                      String::class.java,
                                String::class.java, PharmacyDetailsEntity.ContactEntity::class.java,
                                PharmacyDetailsEntity.PharmacyLocationEntity::class.java,
                      String::class.java, Boolean::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType, List::class.java,
                                PharmacyDetailsEntity.OpeningHoursEntity::class.java,
                      String::class.java, PharmacyDetailsEntity.AppConfigEntity::class.java,
                                PharmacyDetailsEntity.UrlEntity::class.java,
                      Int::class.javaPrimitiveType,
                                c.c_3
                    )
                this.constructorRef = localConstructor
            }
            // Absent keys arrive as null or false, with their mask bits set. Bits 12 to 31 also
            // stay set, but no parameter corresponds to them.
            localConstructor.newInstance(
                customerNumber, name, contact, location, profession, hasAppSubscription,
                hasHomepageSubscription, pharmacistNames, openingHours, cooperationId,
                appConfig, chat, mask, null
            )
        }
    }

    override fun toJson(writer: s, value_: PharmacyDetailsEntity?) {
        if (value_ == null) {
            // Only non-null values are written; nullability is left to a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Every key is always written, in options order, so reading this output back clears all
        // twelve bits and takes the direct constructor path.
        writer.k("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.k("name")
        stringAdapter.toJson(writer, value_.name)
        writer.k("contact")
        contactEntityAdapter.toJson(writer, value_.contact)
        writer.k("location")
        pharmacyLocationEntityAdapter.toJson(writer, value_.location)
        writer.k("profession")
        stringAdapter.toJson(writer, value_.profession)
        writer.k("hasAppSubscription")
        booleanAdapter.toJson(writer, value_.hasAppSubscription)
        writer.k("hasHomepageSubscription")
        booleanAdapter.toJson(writer, value_.hasHomepageSubscription)
        writer.k("pharmacistNames")
        listOfStringAdapter.toJson(writer, value_.pharmacistNames)
        writer.k("openingHours")
        openingHoursEntityAdapter.toJson(writer, value_.openingHours)
        writer.k("cooperationId")
        stringAdapter.toJson(writer, value_.cooperationId)
        writer.k("appConfig")
        appConfigEntityAdapter.toJson(writer, value_.appConfig)
        writer.k("chat")
        urlEntityAdapter.toJson(writer, value_.chat)
        writer.g()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity")
                .append(')')
        }
}
