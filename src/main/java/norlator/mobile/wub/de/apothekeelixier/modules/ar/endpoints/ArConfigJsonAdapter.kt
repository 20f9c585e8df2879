/*
 * Reads and writes ArConfig with Moshi, passing the date and the marker list to adapters taken
 * from the given Moshi instance. fromJson collects both fields by name in any order and builds the
 * object only after the closing brace is read.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date
import kotlin.collections.emptySet

class ArConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArConfig>() {
    /**
     * Indexes here match the when branches in fromJson: 0 is lastModifiedAt and 1 is markers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastModifiedAt", "markers")
    private val lastModifiedAtAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "lastModifiedAt")
    private val markersAdapter: JsonAdapter<List<Marker>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Marker::class.java), emptySet(), "markers")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ArConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ArConfig {
        var lastModifiedAt: Date? = null
        var markers: List<Marker>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options return -1 and are skipped along with their values. A repeated
            // known name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here. An absent field is handled separately
                // and fails only after the loop.
                0 -> lastModifiedAt = lastModifiedAtAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("lastModifiedAt", "lastModifiedAt", reader)
                1 -> markers = markersAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("markers", "markers", reader)
            }
        }
        reader.endObject()
        return ArConfig(
            lastModifiedAt = lastModifiedAt ?:
                throw Util.missingProperty("lastModifiedAt", "lastModifiedAt", reader),
            markers = markers ?:
                throw Util.missingProperty("markers", "markers", reader)
        )
    }

    /**
     * A null ArConfig is rejected; wrapping this adapter with nullSafe writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ArConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastModifiedAt")
        lastModifiedAtAdapter.toJson(writer, value_.lastModifiedAt)
        writer.name("markers")
        markersAdapter.toJson(writer, value_.markers)
        writer.endObject()
    }
}
