/*
 * Converts EmergencyPharmacySearchResult to and from a JSON object with total, limit, offset and
 * results. One Int adapter handles the three counts, and a List<EmergencyPharmacy> adapter
 * obtained from Moshi handles results. Only results has a default, so only its presence is tracked
 * in a bitmask, while the three counts must appear and be non-null. When results was read the
 * primary constructor runs. Otherwise the cached synthetic defaults constructor fills in the empty
 * list.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class EmergencyPharmacySearchResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmergencyPharmacySearchResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "limit", "offset", "results")
    /**
     * One Int adapter serves all three count fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "total")
    /**
     * Types.newParameterizedType keeps the element type, so each list element is read through the
     * EmergencyPharmacy adapter that Moshi resolves.
     */
    private val listOfEmergencyPharmacyAdapter: JsonAdapter<List<EmergencyPharmacy>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EmergencyPharmacy::class.java), emptySet(), "results")
    /**
     * Filled on the first read that lacks results and reused afterwards.
     */
    @Volatile private var constructorRef: Constructor<EmergencyPharmacySearchResult>? =
            null

    override fun fromJson(reader: JsonReader): EmergencyPharmacySearchResult {
        reader.beginObject()
        var total: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var results: List<EmergencyPharmacy>? = null
        // Only bit 3 is used; it is cleared when results is read, so a value of -1 after the loop
        // means results was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a count throws unexpectedNull here; an absent count is
                    // caught after the loop by missingProperty.
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                }
                2 -> {
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                }
                3 -> {
                    results = listOfEmergencyPharmacyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("results", "results", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with bit 3 cleared, i.e. results was present; the !! below relies on
        // that.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EmergencyPharmacySearchResult(
                    total = total ?: throw Util.missingProperty("total", "total", reader),
                    limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                    offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                    results = results!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<EmergencyPharmacySearchResult> =
                    this.constructorRef ?:
                    EmergencyPharmacySearchResult::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"total":5,"limit":10,"offset":0} leaves mask0 at -1, so results is passed
            // as null with bit 3 set and the constructor substitutes emptyList(); the final null
            // fills the marker slot.
            return localConstructor.newInstance(
                    total ?: throw Util.missingProperty("total", "total", reader),
                    limit ?: throw Util.missingProperty("limit", "limit", reader),
                    offset ?: throw Util.missingProperty("offset", "offset", reader),
                    results,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is written on each call in options order, and a null value_ throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EmergencyPharmacySearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("results")
        listOfEmergencyPharmacyAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmergencyPharmacySearchResult)"
    }
}
