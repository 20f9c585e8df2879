/*
 * Maps PharmacyDetailsEntity.FaceTimeEntity to and from a JSON object in which the property
 * enabled appears under the key previewEnabled. fromJson reads keys by index, decodes each value
 * through the boolean or string adapter and records in mask0 which keys were present. If both were
 * present it calls the constructor directly; otherwise it calls the cached Kotlin defaults
 * constructor reflectively. toJson writes the same two keys, renaming enabled back to
 * previewEnabled.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * {@code JsonAdapter} for {@link PharmacyDetailsEntity.FaceTimeEntity}.
 */
internal class PharmacyDetailsEntity_FaceTimeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PharmacyDetailsEntity.FaceTimeEntity>() {
  /**
   * These are JSON names, not property names: index 0, previewEnabled, fills enabled, and index 1
   * fills contact.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("previewEnabled", "contact")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "contact")

  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.FaceTimeEntity>? = null

  /**
   * The capacity of 58 equals 21 for the prefix, 36 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("PharmacyDetailsEntity.FaceTimeEntity")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.FaceTimeEntity {
    var enabled: Boolean = false
    var contact: String? = null
    // Bit 0 stands for previewEnabled and bit 1 for contact. Both start set and are cleared as
    // their keys are read, so any set bit marks a missing key.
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
          // Null fails with an error that reports the property name enabled alongside the JSON key
          // previewEnabled.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "previewEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact", "contact", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equality with -4 means both bits were cleared. An empty object leaves mask0 at -1, so every
    // parameter comes from its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      PharmacyDetailsEntity.FaceTimeEntity(
          enabled = enabled,
          contact = contact as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached).
      val localConstructor: Constructor<PharmacyDetailsEntity.FaceTimeEntity> = this.constructorRef ?:
          PharmacyDetailsEntity.FaceTimeEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // enabled is passed as false and contact may be null here. Those are only placeholders
      // wherever the mask bit tells the constructor to use the default.
      localConstructor.newInstance(
          enabled,
          contact,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PharmacyDetailsEntity.FaceTimeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under previewEnabled so that output can be read again by fromJson.
    writer.name("previewEnabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("contact")
    stringAdapter.toJson(writer, value_.contact)
    writer.endObject()
  }
}
