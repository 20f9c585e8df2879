/*
 * Reads and writes MessageEntity as a JSON object with a boolean enabled and a string text, using
 * Moshi's boolean and string adapters. fromJson tracks in mask0 which keys appeared and calls the
 * constructor directly only when both did. Otherwise it uses the defaults constructor found by
 * reflection and cached in constructorRef.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.MessageEntity
import java.lang.reflect.Constructor

class PharmacyDetailsEntity_MessageEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<MessageEntity>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.MessageEntity").append(')') }

  override fun fromJson(reader: JsonReader): MessageEntity {
    var enabled: Boolean? = false
    var text: String? = null
    // Bit 0 stands for enabled and bit 1 for text; each is cleared when its key is read, so
    // 0xfffffffc means both were present.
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
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            // A JSON null for text is rejected, but a missing text key is not: it leaves text null
            // with bit 1 still set.
            throw Util.unexpectedNull("text", "text", reader)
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
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
       MessageEntity(
          enabled = enabled!!,
          text = text as String
       )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageEntity> = this.constructorRef ?:
          MessageEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For the input {"enabled": true} the mask is 0xfffffffe; bit 1 still set makes the defaults
      // constructor supply text, so the null passed for it is not used.
      localConstructor.newInstance(
          enabled,
          text,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Both keys are always written; a null value throws rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
