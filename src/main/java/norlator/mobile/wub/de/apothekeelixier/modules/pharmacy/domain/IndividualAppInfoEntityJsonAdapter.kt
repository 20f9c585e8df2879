/*
 * Converts IndividualAppInfoEntity to and from a JSON object with the single key "appId". fromJson
 * records in bit 0 of a mask whether the key appeared. It calls the plain constructor when the key
 * was present, or a reflectively found default-filling constructor when it was not. That
 * constructor is looked up once and kept in the volatile constructorRef.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IndividualAppInfoEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<IndividualAppInfoEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "appId")

    @Volatile
    private var constructorRef: Constructor<IndividualAppInfoEntity>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("IndividualAppInfoEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualAppInfoEntity {
        var appId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and stored as null, so {"appId": null} yields a null
                    // appId while {} yields the default empty string.
                    appId = nullableStringAdapter.fromJson(reader)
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
        return if (mask0 == 0xfffffffe.toInt()) {
            IndividualAppInfoEntity(appId = appId)
        } else {
            // If two threads race here, each may look up the constructor, and both store an
            // equivalent one.
            val localConstructor: Constructor<IndividualAppInfoEntity> = this.constructorRef ?:
            IndividualAppInfoEntity::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With mask0 still -1, the constructor treats appId as absent and substitutes its
            // default.
            localConstructor.newInstance(appId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IndividualAppInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)

        writer.endObject()
    }
}
