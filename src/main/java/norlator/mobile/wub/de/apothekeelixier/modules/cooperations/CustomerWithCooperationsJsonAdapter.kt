/*
 * Converts CustomerWithCooperations to and from JSON with Moshi, using a string adapter and a
 * list-of-string adapter. fromJson reads fields in any order and marks each one seen in a bit
 * mask. The mask decides between the plain constructor and the defaults constructor. toJson always
 * writes both fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CustomerWithCooperationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerWithCooperations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerNumber", "referenceKeys")

  private val customerNumberAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "customerNumber")

  private val referenceKeysAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "referenceKeys")

  @Volatile
  private var constructorRef: Constructor<CustomerWithCooperations>? = null

  override fun fromJson(reader: JsonReader): CustomerWithCooperations {
    var customerNumber: String? = null
    var referenceKeys: List<String>? = null
    // Bit 0 stands for customerNumber and bit 1 for referenceKeys. Each bit is cleared once its
    // field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that matches neither option gives -1, and it is skipped with its value.
      when (reader.selectName(options)) {
        0 -> {
          customerNumber = customerNumberAdapter.fromJson(reader)
          // An explicit null throws instead of using the default, and the same holds for
          // referenceKeys.
          if (customerNumber == null) {
            throw Util.unexpectedNull("customerNumber", "customerNumber", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          referenceKeys = referenceKeysAdapter.fromJson(reader)
          if (referenceKeys == null) {
            throw Util.unexpectedNull("referenceKeys", "referenceKeys", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read, so the primary constructor can be used directly
    if (mask0 == 0xfffffffc.toInt()) {
      return CustomerWithCooperations(customerNumber as String, referenceKeys as List<String>)
    }
    // Missing fields are filled in by the synthetic defaults constructor
    var localConstructorRef: Constructor<CustomerWithCooperations>? = constructorRef
    // Example: JSON holding only customerNumber leaves the mask at 0xfffffffe. Bit 1 is still set,
    // so the constructor keeps the read customerNumber and uses the default empty list for
    // referenceKeys.
    return if (localConstructorRef == null) {
      localConstructorRef =
          CustomerWithCooperations::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Caching the lookup here lets later partial objects skip the reflective search.
      constructorRef = localConstructorRef
      localConstructorRef
    }
    else {
      localConstructorRef
    }.newInstance(customerNumber, referenceKeys, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: CustomerWithCooperations?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are written in declaration order, even when they hold their default values.
    writer.beginObject()
    writer.name("customerNumber")
    customerNumberAdapter.toJson(writer, value.customerNumber)
    writer.name("referenceKeys")
    referenceKeysAdapter.toJson(writer, value.referenceKeys)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CustomerWithCooperations").append(')')
  }
}
