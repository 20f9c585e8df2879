/*
 * Converts CustomerCooperationsInfo to and from JSON with Moshi, handing each list element to the
 * adapter Moshi supplies for CustomerWithCooperations. fromJson records the fields it has seen in
 * a bit mask and picks the plain constructor or the defaults constructor from that mask. toJson
 * writes the single mappings field.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CustomerCooperationsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCooperationsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mappings")

  private val mappingsAdapter: JsonAdapter<List<CustomerWithCooperations>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerWithCooperations::class.java),
      emptySet(), "mappings")

  @Volatile
  private var constructorRef: Constructor<CustomerCooperationsInfo>? = null

  override fun fromJson(reader: JsonReader): CustomerCooperationsInfo {
    var mappings: List<CustomerWithCooperations>? = null
    // All bits start set, and reading mappings clears bit 0. So 0xfffffffe means mappings was
    // present, and -1 means it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped together with their values, so extra JSON fields are
      // ignored.
      when (reader.selectName(options)) {
        0 -> {
          mappings = mappingsAdapter.fromJson(reader)
          // An explicit JSON null throws rather than falling back to the empty default.
          if (mappings == null) {
            throw Util.unexpectedNull("mappings", "mappings", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read, so the primary constructor can be used directly
    if (mask0 == 0xfffffffe.toInt()) {
      return CustomerCooperationsInfo(mappings as List<CustomerWithCooperations>)
    }
    // Missing fields are filled in by the synthetic defaults constructor
    var localConstructorRef: Constructor<CustomerCooperationsInfo>? = constructorRef
    // The mask tells the constructor which arguments to replace with defaults. With -1, mappings
    // becomes an empty list and the null passed in is ignored.
    return if (localConstructorRef == null) {
      localConstructorRef = CustomerCooperationsInfo::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Stores the reflective lookup in the volatile field so later calls can reuse it.
      constructorRef = localConstructorRef
      localConstructorRef
    }
    else {
      localConstructorRef
    }.newInstance(mappings, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: CustomerCooperationsInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mappings")
    mappingsAdapter.toJson(writer, value.mappings)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CustomerCooperationsInfo").append(')')
  }
}
