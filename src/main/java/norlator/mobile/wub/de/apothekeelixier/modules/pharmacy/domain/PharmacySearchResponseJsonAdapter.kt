/*
 * Converts between JSON objects and PharmacySearchResponse through Moshi, with the same read loop
 * and write order as the entity adapter. Here the pharmacies list holds PharmacySearch elements
 * and may be neither null nor absent. fromJson collects values by option index and checks for
 * missing keys only after the object ends. toJson emits the keys in a fixed order, so unknown keys
 * read in are not written back.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PharmacySearchResponse]; all four properties are required and non-null.
 */
internal class PharmacySearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PharmacySearchResponse>() {
    /**
     * The positions in this table, 0 to 3, are the numbers matched in fromJson's when, so the
     * names and branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "limit", "offset",
        "pharmacies")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    /**
     * The declared list type is non-nullable, so a JSON null for "pharmacies" is refused in
     * fromJson rather than stored.
     */
    private val listOfPharmacySearchAdapter: JsonAdapter<List<PharmacySearch>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PharmacySearch::class.java),
                emptySet(), "pharmacies")

    override fun fromJson(reader: JsonReader): PharmacySearchResponse {
        // These locals stay null until their key is read; any of them still null after the loop
        // becomes a missingProperty error.
        var total: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var pharmacies: List<PharmacySearch>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total",
                        reader)
                1 -> limit = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                2 -> offset = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset",
                        "offset", reader)
                // {"pharmacies":null} fails at once with unexpectedNull, while an omitted
                // "pharmacies" key fails later through missingProperty.
                3 -> pharmacies = this.listOfPharmacySearchAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pharmacies", "pharmacies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name and value together, so the loop stays aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both "total" and "pharmacies" are absent,
        // "total" is the one reported.
        return PharmacySearchResponse(
                total = total ?: throw Util.missingProperty("total", "total", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                pharmacies = pharmacies ?: throw Util.missingProperty("pharmacies", "pharmacies",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PharmacySearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whatever order they were read in, so a read-then-write
        // round trip can reorder the JSON.
        writer.beginObject()
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.name("limit")
        this.intAdapter.toJson(writer, value.limit)
        writer.name("offset")
        this.intAdapter.toJson(writer, value.offset)
        writer.name("pharmacies")
        this.listOfPharmacySearchAdapter.toJson(writer, value.pharmacies)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PharmacySearchResponse").append(')') }
}
