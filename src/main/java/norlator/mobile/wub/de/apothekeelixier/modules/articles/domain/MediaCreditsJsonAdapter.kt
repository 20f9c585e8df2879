/*
 * Converts MediaCredits to and from a JSON object keyed size and mediaCreditsList. fromJson tracks
 * which keys were read in a bit mask. It uses the plain constructor only when both keys were read,
 * and a cached default-filling constructor otherwise. toJson always writes both fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaCreditsJsonAdapter(moshi: Moshi) : JsonAdapter<MediaCredits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size", "mediaCreditsList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

    /**
     * Built from a parameterized List<String> type, so list elements are read and written as
     * strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "mediaCreditsList")

    @Volatile
    private var constructorRef: Constructor<MediaCredits>? = null

    public override fun fromJson(reader: JsonReader): MediaCredits {
        // size is a primitive Int starting at 0, so it needs no null placeholder. When the key is
        // absent, its bit stays set and the constructor uses the default.
        var size: Int = 0
        reader.beginObject()
        var mediaCreditsList: List<String>? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for either key throws rather than taking the default.
                    size = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                    // -2 clears bit 0 for size; the list key below clears bit 1 with -3.
                    mask = mask and 4294967294.toInt()
                }
            
                1 -> {
                    mediaCreditsList = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaCreditsList", "mediaCreditsList", reader)
                    mask = mask and 4294967293.toInt()
                }
            
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            
            }
        }
        reader.endObject()
        // -4 is the mask with bits 0 and 1 cleared, so this path needs both keys and the list cast
        // cannot fail.
        val result: MediaCredits = if (mask == 4294967292.toInt()) {
            MediaCredits(size = size, mediaCreditsList = mediaCreditsList as List<String>)
        } else {
            // Some properties were missing: the synthetic constructor fills in their defaults
            val localConstructor: Constructor<MediaCredits> = this.constructorRef
                ?: MediaCredits::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With only {"size":2} the mask is -2, giving size 2 and the default empty list.
            localConstructor.newInstance(
                size,
                mediaCreditsList,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }

        return result
    }

    public override fun toJson(writer: JsonWriter, value_: MediaCredits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        this.intAdapter.toJson(writer, value_.size)
        writer.name("mediaCreditsList")
        this.listOfStringAdapter.toJson(writer, value_.mediaCreditsList)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(MediaCredits).
     */
    public override fun toString(): String = buildString(34) {
        this@buildString.append("GeneratedJsonAdapter")
        this@buildString.append('(')
        this@buildString.append("MediaCredits")
        this@buildString.append(')')
    }
}
