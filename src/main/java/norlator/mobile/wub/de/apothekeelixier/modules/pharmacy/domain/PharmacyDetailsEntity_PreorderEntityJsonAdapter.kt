/*
 * Reads and writes a PreorderEntity as a JSON object with keys enabled and preorderEmail through
 * Moshi's boolean and string adapters. fromJson tracks the keys it has seen in a bit mask. When
 * both keys arrived it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so absent keys take the class
 * defaults.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PharmacyDetailsEntity_PreorderEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PharmacyDetailsEntity.PreorderEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "preorderEmail")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preorderEmail")

  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.PreorderEntity>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.PreorderEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.PreorderEntity {
    // Starts non-null because newInstance cannot pass null into the primitive boolean parameter
    // when enabled is absent.
    var enabled: Boolean? = false
    var preorderEmail: String? = null
    // Starts with all bits set. Reading enabled clears bit 0 and reading preorderEmail clears bit
    // 1, and each bit still set requests a default.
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
          // A JSON null fails here with Util.unexpectedNull rather than falling back to a default.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          preorderEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preorderEmail",
              "preorderEmail", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both keys read leaves -4. Only enabled read leaves -2, so preorderEmail takes its default,
    // and an empty object leaves -1.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PharmacyDetailsEntity.PreorderEntity(
          enabled = enabled!!,
          preorderEmail = preorderEmail as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: PharmacyDetailsEntity.PreorderEntity::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          enabled,
          preorderEmail,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PharmacyDetailsEntity.PreorderEntity?): Unit {
    if (value_ == null) {
      // Null is rejected here; wrapping this adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("preorderEmail")
    stringAdapter.toJson(writer, value_.preorderEmail)
    writer.endObject()
  }
}
