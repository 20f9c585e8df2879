/*
 * Converts CrossLink to and from a JSON object keyed id, type and title. fromJson reads the keys
 * in any order and clears one mask bit for each key it sees. It then calls the plain constructor
 * if all three keys arrived, or a cached default-filling constructor otherwise. toJson always
 * writes all three fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrossLinkJsonAdapter(moshi: Moshi) : JsonAdapter<CrossLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<CrossLink>? = null

    public override fun fromJson(reader: JsonReader): CrossLink {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        // Every bit starts set, and reading id, type or title clears bit 0, 1 or 2. For example,
        // 4294967294.toInt() is -2, which clears bit 0. A bit still set means the constructor uses
        // that field's default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws instead of taking the default; a repeated key
                    // overwrites the earlier value.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 4294967294.toInt()
                }
            
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 4294967293.toInt()
                }
            
                2 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 4294967291.toInt()
                }
            
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            
            }
        }
        reader.endObject()
        // -8 (4294967288.toInt()) has bits 0 to 2 cleared, so this branch runs only when every key
        // was read and the casts cannot fail.
        val result: CrossLink = if (mask == 4294967288.toInt()) {
            CrossLink(id = id as String, type = type as String, title = title as String)
        } else {
            // Some properties were missing: the synthetic constructor fills in their defaults
            val localConstructor: Constructor<CrossLink> = this.constructorRef
                ?: CrossLink::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For {"id":"a"} the mask is -2, so the constructor fills in empty strings for type
            // and title.
            localConstructor.newInstance(
                id,
                type,
                title,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }

        return result
    }

    public override fun toJson(writer: JsonWriter, value_: CrossLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(CrossLink).
     */
    public override fun toString(): String = buildString(31) {
        this@buildString.append("GeneratedJsonAdapter")
        this@buildString.append('(')
        this@buildString.append("CrossLink")
        this@buildString.append(')')
    }
}
