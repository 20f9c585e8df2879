/*
 * Converts PharmacySearchEntity to and from a JSON object with eleven keys, any of which may be
 * absent or null. Reading matches keys by their position in the options table and routes each
 * value to a delegate adapter. The delegates are obtained from Moshi once, at construction. The
 * entity is then built from whatever was found. Writing names every key in the same fixed order.
 * The five string members share one delegate, and so do the two Boolean members.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PharmacySearchEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PharmacySearchEntity>() {

    /**
     * Index order here fixes the branch numbers in fromJson: customerNumber is 0 and individualApp
     * is 10. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerNumber",
        "name",
        "code",
        "cooperationId",
        "homepage",
        "contact",
        "location",
        "pharmacistNames",
        "hasAppSubscription",
        "hasHomepageSubscription",
        "individualApp"
    )

    /**
     * Shared by all five string members, customerNumber through homepage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerNumber")

    private val nullableContactEntityAdapter: JsonAdapter<PharmacySearchEntity.ContactEntity?> =
        moshi.adapter(PharmacySearchEntity.ContactEntity::class.java, emptySet(), "contact")

    private val nullablePharmacySearchLocationEntityAdapter:
            JsonAdapter<PharmacySearchEntity.PharmacySearchLocationEntity?> =
        moshi.adapter(
            PharmacySearchEntity.PharmacySearchLocationEntity::class.java,
            emptySet(),
            "location"
        )

    /**
     * Builds the runtime type List<String> so the delegate knows the element type; the bare List
     * class would not carry it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pharmacistNames")

    /**
     * javaObjectType requests the boxed Boolean, whose adapter can return null, instead of the
     * primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAppSubscription")

    private val nullableIndividualAppInfoEntityAdapter: JsonAdapter<IndividualAppInfoEntity?> =
        moshi.adapter(IndividualAppInfoEntity::class.java, emptySet(), "individualApp")

    /**
     * 42 is the exact label length: 21 prefix characters, 20 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PharmacySearchEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PharmacySearchEntity {
        reader.beginObject()
        var customerNumber: String? = null
        var name: String? = null
        var code: String? = null
        var cooperationId: String? = null
        var homepage: String? = null
        var contact: PharmacySearchEntity.ContactEntity? = null
        var location: PharmacySearchEntity.PharmacySearchLocationEntity? = null
        var pharmacistNames: List<String>? = null
        var hasAppSubscription: Boolean? = null
        var hasHomepageSubscription: Boolean? = null
        var individualApp: IndividualAppInfoEntity? = null
        while (reader.hasNext()) {
            // selectName returns the option index of a known key, or -1 without consuming an
            // unknown name. If a key is repeated, it is read again and the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> customerNumber = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> cooperationId = nullableStringAdapter.fromJson(reader)
                4 -> homepage = nullableStringAdapter.fromJson(reader)
                5 -> contact = nullableContactEntityAdapter.fromJson(reader)
                6 -> location = nullablePharmacySearchLocationEntityAdapter.fromJson(reader)
                7 -> pharmacistNames = nullableListOfStringAdapter.fromJson(reader)
                8 -> hasAppSubscription = nullableBooleanAdapter.fromJson(reader)
                9 -> hasHomepageSubscription = nullableBooleanAdapter.fromJson(reader)
                10 -> individualApp = nullableIndividualAppInfoEntityAdapter.fromJson(reader)
                -1 -> {
                    // skipName and then skipValue discard an unrecognised key together with its
                    // value, including nested objects or arrays, so unknown fields do not cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys and explicit JSON nulls both arrive here as null. No member is required, so
        // any object, even {}, yields an entity.
        return PharmacySearchEntity(
            customerNumber = customerNumber,
            name = name,
            code = code,
            cooperationId = cooperationId,
            homepage = homepage,
            contact = contact,
            location = location,
            pharmacistNames = pharmacistNames,
            hasAppSubscription = hasAppSubscription,
            hasHomepageSubscription = hasHomepageSubscription,
            individualApp = individualApp
        )
    }

    /**
     * A null entity is rejected; wrapping with nullSafe() writes a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PharmacySearchEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether such a pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customerNumber")
        nullableStringAdapter.toJson(writer, value_.customerNumber)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("cooperationId")
        nullableStringAdapter.toJson(writer, value_.cooperationId)
        writer.name("homepage")
        nullableStringAdapter.toJson(writer, value_.homepage)
        writer.name("contact")
        nullableContactEntityAdapter.toJson(writer, value_.contact)
        writer.name("location")
        nullablePharmacySearchLocationEntityAdapter.toJson(writer, value_.location)
        writer.name("pharmacistNames")
        nullableListOfStringAdapter.toJson(writer, value_.pharmacistNames)
        writer.name("hasAppSubscription")
        nullableBooleanAdapter.toJson(writer, value_.hasAppSubscription)
        writer.name("hasHomepageSubscription")
        nullableBooleanAdapter.toJson(writer, value_.hasHomepageSubscription)
        writer.name("individualApp")
        nullableIndividualAppInfoEntityAdapter.toJson(writer, value_.individualApp)
        writer.endObject()
    }
}
