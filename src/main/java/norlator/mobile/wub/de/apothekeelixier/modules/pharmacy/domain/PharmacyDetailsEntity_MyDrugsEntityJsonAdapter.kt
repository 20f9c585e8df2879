/*
 * Maps MyDrugsEntity to and from a JSON object with the boolean keys enabled and reminderEnabled,
 * through one shared Moshi boolean adapter. fromJson skips unknown keys, rejects JSON nulls and
 * records the keys it finds in mask0. With both keys present it builds the entity directly.
 * Otherwise it goes through a reflected defaults constructor, cached in constructorRef for later
 * calls.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.MyDrugsEntity
import java.lang.reflect.Constructor

class PharmacyDetailsEntity_MyDrugsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyDrugsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "reminderEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<MyDrugsEntity>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.MyDrugsEntity").append(')') }

  override fun fromJson(reader: JsonReader): MyDrugsEntity {
    var enabled: Boolean? = false
    var reminderEnabled: Boolean? = false
    // Bit 0 is enabled and bit 1 is reminderEnabled; reading a key clears its bit, so
    // {"reminderEnabled": true} ends with 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reminderEnabled = booleanAdapter.fromJson(reader)
          if (reminderEnabled == null) {
            throw Util.unexpectedNull("reminderEnabled", "reminderEnabled", reader)
          }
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
    // Direct construction happens only when both bits are cleared; any missing key sends control
    // to the reflective branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
       MyDrugsEntity(
          enabled = enabled!!,
          reminderEnabled = reminderEnabled!!
       )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MyDrugsEntity> = this.constructorRef ?:
          MyDrugsEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The still-set bits in mask0 make the constructor use the declared defaults for the absent
      // flags in place of the false placeholders passed here.
      localConstructor.newInstance(
          enabled,
          reminderEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes both flags every time, in the same order as options; null input throws a
   * NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: MyDrugsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("reminderEnabled")
    booleanAdapter.toJson(writer, value_.reminderEnabled)
    writer.endObject()
  }
}
