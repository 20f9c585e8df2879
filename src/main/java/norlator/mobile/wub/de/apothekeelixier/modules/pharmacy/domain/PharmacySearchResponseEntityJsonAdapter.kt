/*
 * Converts between JSON objects and PharmacySearchResponseEntity through Moshi. fromJson walks the
 * object's keys once, matching each name against the options table and passing the value to the
 * shared Int adapter or the list adapter. It builds the entity only after the object closes.
 * toJson writes the four keys back in a fixed order. Both delegate adapters come from the Moshi
 * instance given to the constructor, so an adapter for PharmacySearchEntity must be resolvable
 * there.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PharmacySearchResponseEntity]; "total", "limit" and "offset" are required,
 * "pharmacies" may be missing or null.
 */
internal class PharmacySearchResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PharmacySearchResponseEntity>() {
    /**
     * selectName returns each name's position in this table, 0 for "total" through 3 for
     * "pharmacies", and the when branches in fromJson are keyed on those numbers, so reordering
     * the names would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "limit", "offset",
        "pharmacies")

    /**
     * One Int adapter serves total, limit and offset; the "total" argument only labels this
     * lookup, so it does not restrict which properties use the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val nullableListOfPharmacySearchEntityAdapter:
        JsonAdapter<List<PharmacySearchEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        PharmacySearchEntity::class.java), emptySet(), "pharmacies")

    override fun fromJson(reader: JsonReader): PharmacySearchResponseEntity {
        // A local that is still null after the loop means its key never appeared, which is what
        // triggers missingProperty for the three Int properties below.
        var total: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var pharmacies: List<PharmacySearchEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch only assigns, so if a key repeats, its last value wins.
            when (reader.selectName(this.options)) {
                0 -> total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                1 -> limit = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                2 -> offset = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset",
                        "offset", reader)
                // Unlike the Int branches, a JSON null here is accepted and kept as null.
                3 -> pharmacies = this.nullableListOfPharmacySearchEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned, so
                    // {"total":3,"page":2} ignores "page" and carries on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run only after endObject, so for {"limit":10,"offset":0} the whole
        // object is consumed before missingProperty reports "total".
        return PharmacySearchResponseEntity(
                total = total ?: throw Util.missingProperty("total", "total", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                pharmacies = pharmacies
        )
    }

    override fun toJson(writer: JsonWriter, value: PharmacySearchResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.name("limit")
        this.intAdapter.toJson(writer, value.limit)
        writer.name("offset")
        this.intAdapter.toJson(writer, value.offset)
        writer.name("pharmacies")
        this.nullableListOfPharmacySearchEntityAdapter.toJson(writer, value.pharmacies)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PharmacySearchResponseEntity").append(')') }
}
