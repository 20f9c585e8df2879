/*
 * Reads and writes Location as a JSON object with required numeric "longitude" and "latitude"
 * keys. fromJson accepts the keys in any order, skips unknown ones, and checks for missing keys
 * only after the closing brace; toJson always writes longitude before latitude.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude")

    /**
     * One adapter serves both fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "longitude")

    override fun fromJson(reader: JsonReader): Location? {
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is longitude, 1 is latitude. For
            // {"latitude":52.5,"longitude":13.4,"x":1} this yields Location(13.4, 52.5), with "x"
            // skipped.
            when (reader.selectName(options)) {
                0 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Location(
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }
}
