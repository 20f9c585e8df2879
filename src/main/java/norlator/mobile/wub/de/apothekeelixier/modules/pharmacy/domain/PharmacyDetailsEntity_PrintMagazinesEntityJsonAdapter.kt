/*
 * Reads and writes a PrintMagazinesEntity as a JSON object with the boolean keys previewEnabled
 * and reservationEnabled, both through one shared boolean adapter. fromJson clears one mask bit
 * per key read. When both keys arrived it builds the object directly; otherwise it goes through
 * the Kotlin defaults constructor, which fills each missing flag with the class default.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PharmacyDetailsEntity_PrintMagazinesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PharmacyDetailsEntity.PrintMagazinesEntity>() {
  /**
   * Key order fixes the indices: previewEnabled is 0 and reservationEnabled is 1, while any other
   * key gives -1 and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("previewEnabled",
      "reservationEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "previewEnabled")

  /**
   * Resolved by reflection for the first object that lacks a key, then reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.PrintMagazinesEntity>? = null

  /**
   * Capacity 64 is the exact length: 21 characters of prefix, 42 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.PrintMagazinesEntity")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.PrintMagazinesEntity {
    // Both start false because the defaults constructor takes primitive booleans. A value whose
    // mask bit is still set is replaced by the default.
    var previewEnabled: Boolean? = false
    var reservationEnabled: Boolean? = false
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
          previewEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "previewEnabled", "previewEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reservationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "reservationEnabled", "reservationEnabled", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reading both keys leaves 0xfffffffc. If only reservationEnabled appeared, mask0 is
    // 0xfffffffd, and bit 0 makes the constructor supply previewEnabled.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PharmacyDetailsEntity.PrintMagazinesEntity(
          previewEnabled = previewEnabled!!,
          reservationEnabled = reservationEnabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: PharmacyDetailsEntity.PrintMagazinesEntity::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          previewEnabled,
          reservationEnabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: PharmacyDetailsEntity.PrintMagazinesEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("previewEnabled")
    booleanAdapter.toJson(writer, value_.previewEnabled)
    writer.name("reservationEnabled")
    booleanAdapter.toJson(writer, value_.reservationEnabled)
    writer.endObject()
  }
}
