/*
 * Converts EnabledEntity to and from a JSON object with one boolean key, "enabled". fromJson walks
 * the object's names and records in a bit mask which fields it has seen. It then builds the entity
 * through the plain constructor, or through the constructor that fills in Kotlin defaults when a
 * field is missing. The reflective lookup of that second constructor is cached in constructorRef.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EnabledEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EnabledEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<EnabledEntity>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EnabledEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): EnabledEntity {
        var enabled: Boolean = false
        // All bits set means no field has been seen yet, and bit 0 stands for enabled.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for enabled throws instead of falling back to the default false.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    // Clear bit 0: the field was present in the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only bit 0 is cleared, every field was present and the default-filling path is
        // skipped. If "enabled" was absent, mask0 stays -1 and the second branch fills in false.
        return if (mask0 == 0xfffffffe.toInt()) {
            EnabledEntity(enabled = enabled)
        } else {
            val localConstructor: Constructor<EnabledEntity> = this.constructorRef ?:
            EnabledEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(enabled, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EnabledEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
