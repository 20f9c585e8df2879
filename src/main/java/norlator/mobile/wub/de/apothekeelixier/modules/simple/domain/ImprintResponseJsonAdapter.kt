/*
 * Converts ImprintResponse to and from a JSON object with the keys customerNumber and imprintText.
 * fromJson reads the object once and keeps a bit mask of which of the two keys it found. If both
 * were found it calls the normal constructor; otherwise it calls the Kotlin defaults constructor,
 * so missing keys become empty strings. toJson always writes both keys.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.simple.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImprintResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImprintResponse>() {
    /**
     * selectName returns 0 for customerNumber, 1 for imprintText and -1 for any other key,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerNumber",
        "imprintText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customerNumber")

    /**
     * Caches the reflective constructor lookup; Volatile lets other threads see the stored value,
     * and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImprintResponse>? = null

    override fun fromJson(reader: JsonReader): ImprintResponse {
        var customerNumber: String? = null
        var text: String? = null
        // All bits start set; bit 0 stands for customerNumber and bit 1 for imprintText, and a bit
        // still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    customerNumber = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customerNumber", "customerNumber",
                                    reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "imprintText", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading both keys clears bits 0 and 1, so -1 becomes 0xfffffffc; reading only
        // imprintText leaves 0xfffffffd, so customerNumber becomes "" below.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ImprintResponse(customerNumber as String, text as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ImprintResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter that sets the defaults constructor
            // apart from the normal one.
            return localConstructor.newInstance(customerNumber, text, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImprintResponse?) {
        if (value == null) {
            // A null value throws here; callers wrap the adapter with nullSafe when they need to
            // write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value.customerNumber)
        writer.name("imprintText")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ImprintResponse").append(')')
    }
}
