/*
 * Reads and writes PharmacyDetailsEntity as a JSON object with twelve named properties, handing
 * each property's value to a per-type Moshi adapter that is obtained once when this adapter is
 * built. fromJson walks the object's keys, stores each recognised value in a local, rejects
 * explicit nulls, and clears one bit of an int mask per property seen, so the bits still set mark
 * the properties that were absent. When all twelve arrived, the entity is built through its
 * ordinary constructor. Otherwise a defaults-aware constructor is found by reflection, cached in
 * constructorRef, and called with the mask. toJson writes all twelve properties back in the order
 * of options.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class PharmacyDetailsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacyDetailsEntity?>() {

    /**
     * The position of each name is the index selectName returns, the when branch in fromJson and
     * the mask bit cleared, so index 0 clears bit 0 and index 11 clears bit 11; reordering or
     * inserting a name must be mirrored in fromJson.
     */
    private val options = JsonReader.Options.of(
        "customerNumber",
        "name", "contact", "location", "profession",
        "hasAppSubscription", "hasHomepageSubscription", "pharmacistNames", "openingHours",
        "cooperationId", "appConfig", "chat"
    )

    /**
     * This single String adapter serves customerNumber, name, profession and cooperationId; the
     * trailing name only labels the request made to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
          String::class.java, emptySet(),
          "customerNumber"
        )

    private val contactEntityAdapter: JsonAdapter<PharmacyDetailsEntity.ContactEntity> =
        moshi.adapter(
          PharmacyDetailsEntity.ContactEntity::class.java, emptySet(),
          "contact"
        )

    private val pharmacyLocationEntityAdapter: JsonAdapter<PharmacyDetailsEntity.PharmacyLocationEntity> =
        moshi.adapter(
          PharmacyDetailsEntity.PharmacyLocationEntity::class.java, emptySet(),
          "location"
        )

    /**
     * Shared by both subscription flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
          Boolean::class.java, emptySet(),
          "hasAppSubscription"
        )

    /**
     * A parameterized List<String> type is built so that Moshi resolves a list adapter whose
     * elements go through the String adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
          emptySet(), "pharmacistNames"
        )

    private val openingHoursEntityAdapter: JsonAdapter<PharmacyDetailsEntity.OpeningHoursEntity> =
        moshi.adapter(
          PharmacyDetailsEntity.OpeningHoursEntity::class.java, emptySet(),
          "openingHours"
        )

    private val appConfigEntityAdapter: JsonAdapter<PharmacyDetailsEntity.AppConfigEntity> =
        moshi.adapter(
          PharmacyDetailsEntity.AppConfigEntity::class.java, emptySet(),
          "appConfig"
        )

    private val urlEntityAdapter: JsonAdapter<PharmacyDetailsEntity.UrlEntity> =
        moshi.adapter(
          PharmacyDetailsEntity.UrlEntity::class.java, emptySet(),
          "chat"
        )

    @Volatile
    private var constructorRef: Constructor<PharmacyDetailsEntity>? = null

    /**
     * Never returns null: every path either constructs an instance or throws.
     */
    override fun fromJson(reader: JsonReader): PharmacyDetailsEntity? {
        var customerNumber: String? = null
        var name: String? = null
        var contact: PharmacyDetailsEntity.ContactEntity? = null
        var location: PharmacyDetailsEntity.PharmacyLocationEntity? = null
        var profession: String? = null
        // Primitive locals need a starting value. false is passed on only when the property is
        // absent, and then its mask bit stays set so the reflective constructor substitutes the
        // default.
        var hasAppSubscription: Boolean = false
        var hasHomepageSubscription: Boolean = false
        var pharmacistNames: List<String>? = null
        var openingHours: PharmacyDetailsEntity.OpeningHoursEntity? = null
        var cooperationId: String? = null
        var appConfig: PharmacyDetailsEntity.AppConfigEntity? = null
        var chat: PharmacyDetailsEntity.UrlEntity? = null
        // All 32 bits start set; each recognised property clears its own bit, so any set bit among
        // the low twelve means that property was not in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and yields -1 for any key that is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, first the name and then the value, and otherwise
                    // ignored, so extra fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null becomes an exception carrying the property name and reader path,
                    // so a property that is present but null is an error while a missing one falls
                    // back to its default. If a key repeats, the later value overwrites the
                    // earlier one and the same bit is cleared again.
                    customerNumber = stringAdapter.fromJson(reader)
                    if (customerNumber == null) {
                        throw Util.unexpectedNull(
                            "customerNumber",
                            "customerNumber", reader
                        )
                    }
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name", reader
                        )
                    }
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    // Nested objects are parsed by their own adapters, which consume the whole
                    // sub-object; any exception they throw propagates out of fromJson, since
                    // nothing here catches it.
                    contact = contactEntityAdapter
                        .fromJson(reader)
                    if (contact == null) {
                        throw Util.unexpectedNull(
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
                        throw Util.unexpectedNull(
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
                        throw Util.unexpectedNull(
                            "profession",
                            "profession", reader
                        )
                    }
                    // $mask and '11111111_11111111_11111111_11101111'
                    mask = mask and 0b11111111_11111111_11111111_11101111.toInt()
                }
                5 -> {
                    // The elvis form throws on a null result exactly as the if checks in the other
                    // branches do.
                    hasAppSubscription = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasAppSubscription",
                            "hasAppSubscription", reader
                        )
                    // $mask and '11111111_11111111_11111111_11011111'
                    mask = mask and 0b11111111_11111111_11111111_11011111.toInt()
                }
                6 -> {
                    hasHomepageSubscription = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasHomepageSubscription",
                            "hasHomepageSubscription", reader
                        )
                    // $mask and '11111111_11111111_11111111_10111111'
                    mask = mask and 0b11111111_11111111_11111111_10111111.toInt()
                }
                7 -> {
                    pharmacistNames = listOfStringAdapter.fromJson(reader)
                    if (pharmacistNames == null) {
                        throw Util.unexpectedNull(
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
                        throw Util.unexpectedNull(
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
                        throw Util.unexpectedNull(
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
                        throw Util.unexpectedNull("appConfig", "appConfig", reader)
                    }
                    // $mask and '11111111_11111111_11111011_11111111'
                    mask = mask and 0b11111111_11111111_11111011_11111111.toInt()
                }
                11 -> {
                    chat = urlEntityAdapter.fromJson(reader)
                    if (chat == null) {
                        throw Util.unexpectedNull("chat", "chat", reader)
                    }
                    // $mask and '11111111_11111111_11110111_11111111'
                    mask = mask and 0b11111111_11111111_11110111_11111111.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 through 11 are all cleared, meaning all
        // twelve properties were read. For example, JSON lacking only chat leaves bit 11 set, the
        // mask ends in ...11111000_00000000, and the reflective branch runs instead. In this
        // branch every local was already checked non-null when its bit was cleared, so the elvis
        // throws below are not reached.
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
            // The lookup asks for the twelve property types followed by an int mask and a
            // DEFAULT_CONSTRUCTOR_MARKER parameter, with primitive boolean for the two flags so
            // that the signature matches. getDeclaredConstructor throws NoSuchMethodException if
            // PharmacyDetailsEntity declares no constructor with exactly these parameters.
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
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // The constructor is cached so that later incomplete inputs skip the reflective
                // lookup.
                this.constructorRef = localConstructor
            }
            // The mask is passed with its upper twenty bits still set, and the trailing null fills
            // the marker slot. Absent properties arrive as null or false, and this relies on the
            // constructor using its defaults wherever the matching mask bit is set.
            localConstructor!!.newInstance(
                customerNumber, name, contact, location, profession, hasAppSubscription,
                hasHomepageSubscription, pharmacistNames, openingHours, cooperationId,
                appConfig, chat, mask, null
            )
        }
    }

    /**
     * Each property is written, so the output always holds all twelve keys in the order of
     * options. A null entity is refused; wrapping this adapter with nullSafe() is the way to write
     * null as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PharmacyDetailsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contact")
        contactEntityAdapter.toJson(writer, value_.contact)
        writer.name("location")
        pharmacyLocationEntityAdapter.toJson(writer, value_.location)
        writer.name("profession")
        stringAdapter.toJson(writer, value_.profession)
        writer.name("hasAppSubscription")
        booleanAdapter.toJson(writer, value_.hasAppSubscription)
        writer.name("hasHomepageSubscription")
        booleanAdapter.toJson(writer, value_.hasHomepageSubscription)
        writer.name("pharmacistNames")
        listOfStringAdapter.toJson(writer, value_.pharmacistNames)
        writer.name("openingHours")
        openingHoursEntityAdapter.toJson(writer, value_.openingHours)
        writer.name("cooperationId")
        stringAdapter.toJson(writer, value_.cooperationId)
        writer.name("appConfig")
        appConfigEntityAdapter.toJson(writer, value_.appConfig)
        writer.name("chat")
        urlEntityAdapter.toJson(writer, value_.chat)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 21
     * for the entity name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity")
                .append(')')
        }
}
