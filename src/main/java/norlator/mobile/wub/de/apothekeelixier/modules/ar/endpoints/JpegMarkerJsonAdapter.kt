/*
 * Converts JpegMarker values to and from JSON objects with the keys id, url, width and height. It
 * uses one string adapter and one int adapter, both fetched once from the Moshi instance. fromJson
 * accepts keys in any order and records which ones appeared in a bitmask. When all four appeared,
 * it calls the primary constructor; otherwise it uses a defaults constructor that is found by
 * reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("all")
class JpegMarkerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JpegMarker>() {

    /**
     * selectName returns the index into this list, so the order here must match the 0–3 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "width")

    /**
     * Looked up only when the first incomplete object arrives; concurrent first calls may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<JpegMarker>? = null

    override fun fromJson(reader: JsonReader): JpegMarker {
        var width: Int = 0
        reader.beginObject()
        // height starts at 0 because width is still 0 here; a zero stays a placeholder while its
        // mask bit is set.
        var height: Int = width
        var id: String? = null
        var url: String? = null
        // All bits start set, and each key read clears one: id clears bit 0, url bit 1, width bit
        // 2 and height bit 3.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to a default; a repeated key
                    // overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "width", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                            "height", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0–3 are all cleared. For example, an object with only id and url
        // leaves the mask at 0xfffffffc, so the else branch runs.
        return if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            JpegMarker(
                id = id as String,
                url = url as String,
                width = width,
                height = height
            )
        } else {
            val localConstructor: Constructor<JpegMarker> =
                this.constructorRef ?:
                    JpegMarker::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor which parameters take their declared defaults; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                url,
                width,
                height,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JpegMarker?) {
        if (value_ == null) {
            // Null values are rejected; callers that need nulls wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(JpegMarker).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JpegMarker").append(')')
    }
}
