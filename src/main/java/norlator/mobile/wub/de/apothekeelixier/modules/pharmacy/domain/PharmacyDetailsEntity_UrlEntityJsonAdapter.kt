/*
 * Reads and writes a UrlEntity as a JSON object holding a boolean enabled and a string url.
 * fromJson fills locals and a bit mask from whichever known keys appear. The mask then decides
 * between the plain constructor and the reflected Kotlin defaults constructor, which is looked up
 * once and kept in constructorRef. toJson writes enabled, then url.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PharmacyDetailsEntity_UrlEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PharmacyDetailsEntity.UrlEntity>() {
  /**
   * Index 0 maps to enabled and index 1 to url in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.UrlEntity>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.UrlEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.UrlEntity {
    // The non-null start keeps newInstance from failing on the primitive boolean slot when enabled
    // is missing, while url may stay null.
    var enabled: Boolean? = false
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          // Each key clears its own bit: enabled clears bit 0 and url clears bit 1.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For an object holding only url, mask0 ends at 0xfffffffd, so bit 0 tells the defaults
    // constructor to supply enabled.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PharmacyDetailsEntity.UrlEntity(
          enabled = enabled!!,
          url = url as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: PharmacyDetailsEntity.UrlEntity::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          enabled,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PharmacyDetailsEntity.UrlEntity?) {
    // Writing null fails here; wrap the adapter with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
