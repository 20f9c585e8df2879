/*
 * Converts IndividualAppInfo to and from a JSON object holding one required string "appId",
 * skipping any other keys when reading. fromJson matches names through the options table, collects
 * the value in a local, and builds the object only after the closing brace; toJson writes the
 * single field back.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IndividualAppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IndividualAppInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appId")

    override fun fromJson(reader: JsonReader): IndividualAppInfo? {
        var appId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "appId". An explicit JSON null fails here, and a repeated key keeps
                // the last value read.
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so a missing key fails with
        // missingProperty rather than mid-parse.
        return IndividualAppInfo(
                appId = appId ?: throw Util.missingProperty("appId", "appId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualAppInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("IndividualAppInfo").append(')')
    }
}
