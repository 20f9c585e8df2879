/*
 * Converts the delivery part of pharmacy details between a JSON object and
 * PharmacyDetailsEntity.DeliveryEntity using Moshi. fromJson matches each key against options,
 * decodes known values through the boolean or string adapter, and clears one bit of mask0 for each
 * key it sees. The final mask decides how the object is built: through the plain constructor, or
 * reflectively through the Kotlin defaults constructor, whose lookup is cached in constructorRef.
 * toJson writes both properties back under the same keys.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * {@code JsonAdapter} for {@link PharmacyDetailsEntity.DeliveryEntity}.
 */
internal class PharmacyDetailsEntity_DeliveryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PharmacyDetailsEntity.DeliveryEntity>() {
  /**
   * The order of keys here sets the index selectName returns, 0 for enabled and 1 for
   * termsAndConditions. The when branches and the mask bits rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "termsAndConditions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "termsAndConditions")

  /**
   * Volatile so that a constructor stored by one thread is visible to others. It stays null until
   * a payload is missing one of the keys.
   */
  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.DeliveryEntity>? = null

  /**
   * A capacity of 58 is the exact length: 21 characters for the prefix, 36 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("PharmacyDetailsEntity.DeliveryEntity")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.DeliveryEntity {
    var enabled: Boolean = false
    var termsAndConditions: String? = null
    // Starts with all 32 bits set. Bit 0 tracks enabled and bit 1 tracks termsAndConditions, and
    // each is cleared once its key is read. A bit still set later tells the defaults constructor
    // to use that parameter's declared default.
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
          // A JSON null stops decoding with an error naming both the property and the key, instead
          // of falling back to false. A repeated key overwrites the earlier value, and its bit is
          // already clear.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          termsAndConditions = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("termsAndConditions", "termsAndConditions", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, which has bits 0 and 1 clear, so both keys arrived. For example, a payload
    // with only enabled leaves mask0 at -2 and takes the else branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      PharmacyDetailsEntity.DeliveryEntity(
          enabled = enabled,
          termsAndConditions = termsAndConditions as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached).
      val localConstructor: Constructor<PharmacyDetailsEntity.DeliveryEntity> = this.constructorRef ?:
          PharmacyDetailsEntity.DeliveryEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's signature: the two values, the mask, and null
      // for the marker parameter. A still-null termsAndConditions is only a placeholder, because
      // its set bit makes the default apply.
      localConstructor.newInstance(
          enabled,
          termsAndConditions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PharmacyDetailsEntity.DeliveryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both properties are always written, in this fixed order, with no omission of default values.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("termsAndConditions")
    stringAdapter.toJson(writer, value_.termsAndConditions)
    writer.endObject()
  }
}
