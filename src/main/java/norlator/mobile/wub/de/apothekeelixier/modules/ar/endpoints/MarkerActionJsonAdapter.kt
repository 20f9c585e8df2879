/*
 * Reads and writes MarkerAction as a JSON object with the keys type and url, both handled by one
 * shared string adapter. fromJson tracks the keys it sees in a bitmask. When both are present it
 * calls the primary constructor; otherwise it uses the defaults constructor cached in
 * constructorRef, so missing fields become empty strings. toJson always writes both keys.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("all")
class MarkerActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkerAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<MarkerAction>? = null

    override fun fromJson(reader: JsonReader): MarkerAction {
        var type: String? = null
        var url: String? = null
        // Bit 0 stands for type and bit 1 for url; a cleared bit means that key was read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws instead of taking the empty-string
                    // default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. For example, an object holding only type leaves
        // the mask at 0xfffffffe, so url gets its default through the reflective path.
        return if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            MarkerAction(
                type = type as String,
                url = url as String
            )
        } else {
            val localConstructor: Constructor<MarkerAction> =
                this.constructorRef ?:
                    MarkerAction::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // url may still be null here; its set bit 1 makes the constructor ignore that argument
            // and use the default.
            localConstructor.newInstance(
                type,
                url,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarkerAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 34 is the length of GeneratedJsonAdapter(MarkerAction).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MarkerAction").append(')')
    }
}
