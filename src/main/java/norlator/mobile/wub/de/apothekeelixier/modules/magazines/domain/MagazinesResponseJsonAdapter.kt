/*
 * Converts MagazinesResponse to and from a JSON object with the keys customerNumber, subscriptions
 * and magazinePreview. Reading walks the object once and matches each key against the prepared
 * options. Each value goes into a local variable. All three keys must end up present and non-null,
 * or a JsonDataException is thrown. Writing emits all three keys in the same fixed order, and one
 * string adapter serves both text properties.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MagazinesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MagazinesResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns, 0, 1 and 2, which the when below
     * relies on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customerNumber", "subscriptions", "magazinePreview")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customerNumber")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "subscriptions")

    override fun fromJson(reader: JsonReader): MagazinesResponse {
        var customerNumber: String? = null
        var subscriptions: List<String>? = null
        var magazinePreview: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value; a key not among the options yields -1
            // and is skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once rather than treated as an absent key.
                0 -> customerNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerNumber", "customerNumber", reader)
                1 -> subscriptions = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriptions", "subscriptions", reader)
                2 -> magazinePreview = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("magazinePreview", "magazinePreview", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the object are detected here, only after the closing brace has been
        // consumed.
        return MagazinesResponse(
            customerNumber ?: throw Util.missingProperty("customerNumber", "customerNumber", reader),
            subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader),
            magazinePreview ?: throw Util.missingProperty("magazinePreview", "magazinePreview", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MagazinesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)

        writer.name("subscriptions")
        listOfStringAdapter.toJson(writer, value_.subscriptions)

        writer.name("magazinePreview")
        stringAdapter.toJson(writer, value_.magazinePreview)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 equals the length of the finished text: 21 + 17 + 1 characters.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("MagazinesResponse").append(')').toString()
    }
}
