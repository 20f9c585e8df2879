/*
 * Reads and writes a SinglePerorderBrancheEntity as a JSON object with the string keys name and
 * customerNumber, sharing one string adapter. fromJson records the keys it has seen in a bit mask.
 * With both keys present it calls the constructor; otherwise it calls the reflected Kotlin
 * defaults constructor, so missing strings take the class defaults.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PharmacyDetailsEntity_SinglePerorderBrancheEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PharmacyDetailsEntity.SinglePerorderBrancheEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "customerNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.SinglePerorderBrancheEntity>? = null

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.SinglePerorderBrancheEntity")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.SinglePerorderBrancheEntity {
    // Absent keys leave these null. The defaults constructor then receives null with the matching
    // mask bit set and substitutes its default.
    var name: String? = null
    var customerNumber: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields in the object do not make parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws via Util.unexpectedNull instead of taking the default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          customerNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "customerNumber", "customerNumber", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The casts hold because the mask proves both strings were assigned non-null values. A
    // duplicate key only overwrites the earlier value.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PharmacyDetailsEntity.SinglePerorderBrancheEntity(
          name = name as String,
          customerNumber = customerNumber as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: PharmacyDetailsEntity.SinglePerorderBrancheEntity::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          customerNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: PharmacyDetailsEntity.SinglePerorderBrancheEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("customerNumber")
    stringAdapter.toJson(writer, value_.customerNumber)
    writer.endObject()
  }
}
