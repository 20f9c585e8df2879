/*
 * Maps Marker to and from a JSON object with the keys id, name, action and images; the images key
 * is stored in the jpegs property. Strings go through one string adapter, the action through a
 * MarkerAction adapter, and images through a list adapter. fromJson records which defaulted keys
 * are present in a bitmask and then picks either the primary constructor or the cached defaults
 * constructor. action is required in both paths. toJson writes every field, including default
 * values.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("all")
class MarkerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Marker>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "action",
            "images",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    private val actionAdapter: JsonAdapter<MarkerAction> = moshi.adapter<MarkerAction>(
        MarkerAction::class.java,
        emptySet(),
        "action"
    )

    /**
     * Requested for the parameterized type List<JpegMarker>, so each element is decoded by
     * whatever adapter Moshi supplies for JpegMarker.
     */
    private val jpegsAdapter: JsonAdapter<List<JpegMarker>> = moshi.adapter<List<JpegMarker>>(
        Types.newParameterizedType(
            List::class.java,
            JpegMarker::class.java
        ),
        emptySet(),
        "jpegs"
    )

    @Volatile
    private var constructorRef: Constructor<Marker>? = null

    override fun fromJson(reader: JsonReader): Marker {
        var id: String? = null
        var name: String? = null
        var action: MarkerAction? = null
        var jpegs: List<JpegMarker>? = null
        // The bits are id 0, name 1 and images 3. Bit 2 belongs to action, which has no default,
        // so nothing ever clears it.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // No mask update here: a missing action is caught after the loop rather than
                    // defaulted.
                    action = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                }
                3 -> {
                    // The error names both the property jpegs and the JSON key images.
                    jpegs =
                        jpegsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "jpegs",
                            "images",
                            reader
                        )
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff4 has bits 0, 1 and 3 cleared and bit 2 set. For example, with id, name and
        // action but no images, the mask is 0xfffffffc, so the reflective path gives jpegs its
        // empty-list default.
        return if (mask == 0xfffffff4.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Marker(
                id = id as String,
                name = name as String,
                action = action ?: throw Util.missingProperty("action", "action", reader),
                jpegs = jpegs as List<JpegMarker>
            )
        } else {
            // Takes the four values, the mask and a trailing marker parameter; it is looked up
            // once and reused through constructorRef.
            val localConstructor: Constructor<Marker> =
                this.constructorRef ?: Marker::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    MarkerAction::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                action ?: throw Util.missingProperty("action", "action", reader),
                jpegs,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Marker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        // Written under the JSON name images, which matches what fromJson reads.
        writer.name("images")
        jpegsAdapter.toJson(writer, value_.jpegs)
        writer.endObject()
    }

    /**
     * 28 is the length of GeneratedJsonAdapter(Marker).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Marker").append(')')
    }
}
