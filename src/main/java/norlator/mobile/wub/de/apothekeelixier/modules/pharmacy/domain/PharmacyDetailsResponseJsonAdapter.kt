/*
 * Reads and writes a PharmacyDetailsResponse as a JSON object whose only recognised key is
 * "pharmacy", and hands that member's value to the Moshi adapter for PharmacyDetailsEntity. The
 * pharmacy value is required in both directions: reading fails if it is missing or null, and
 * writing fails on a null response.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PharmacyDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PharmacyDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pharmacy")

    private val pharmacyDetailsEntityAdapter: JsonAdapter<PharmacyDetailsEntity> =
        moshi.adapter(PharmacyDetailsEntity::class.java, emptySet(), "pharmacy")

    /**
     * Capacity 45 is the exact label length: a 21-character prefix, 23 characters of type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PharmacyDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PharmacyDetailsResponse {
        reader.beginObject()
        var pharmacy: PharmacyDetailsEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pharmacy = pharmacyDetailsEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacy", "pharmacy", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, pharmacy is still null here and missingProperty is thrown; an
        // explicit JSON null was already rejected inside the loop.
        return PharmacyDetailsResponse(
            pharmacy = pharmacy ?: throw Util.missingProperty("pharmacy", "pharmacy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PharmacyDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pharmacy")
        pharmacyDetailsEntityAdapter.toJson(writer, value_.pharmacy)
        writer.endObject()
    }
}
