/*
 * Converts EmergencyPharmacy.Address to and from a JSON object with the keys street, postalCode,
 * city and country. fromJson reads the keys in any order and skips unknown ones. It records each
 * known key it sees by clearing one bit in mask. It then builds the Address directly if all four
 * keys appeared, and otherwise through a cached reflective constructor that takes the mask. toJson
 * writes the same four keys back in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EmergencyPharmacy_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyPharmacy.Address>() {
  /**
   * Key order matters: selectName returns the index into this list, which the when branches in
   * fromJson match as 0 to 3, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "postalCode", "city", "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "postalCode")

  /**
   * Caches the reflective constructor lookup; being volatile, a stored value is visible to other
   * threads, and a race can at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmergencyPharmacy.Address>? = null

  /**
   * The capacity 47 equals the result's length: 21 for the prefix, 25 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EmergencyPharmacy.Address").append(')')
  }

  override fun fromJson(reader: JsonReader): EmergencyPharmacy.Address {
    var street: String? = null
    var postalCode: String? = null
    var city: String? = null
    var country: String? = null
    // Starts with every bit set; key n clears bit n, so after all four keys have been read the
    // mask is 0xfffffff0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          street = stringAdapter.fromJson(reader)
          // street must be non-null, so an explicit JSON null fails here, unlike the three
          // optional keys.
          if (street == null) {
              throw Util.unexpectedNull("street", "street", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null still clears the bit, so null is passed on instead of the
          // constructor's default.
          postalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"street":"A","city":"B"} leaves bits 1 and 3 set, giving 0xfffffffa, so this path
    // is skipped. When every bit is clear, street was read and checked, which makes the cast below
    // hold.
    if (mask == 0xfffffff0.toInt()) {
      return EmergencyPharmacy.Address(
        street as String,
        postalCode,
        city,
        country
      )}
    // The extra Int and marker parameters let set bits in mask leave the matching arguments at
    // their declared defaults; in the example above, postalCode and country get defaults.
    val localConstructor: Constructor<EmergencyPharmacy.Address> =
        this.constructorRef ?: EmergencyPharmacy.Address::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(street, postalCode, city, country, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyPharmacy.Address?) {
    // Null values must go through Moshi's nullSafe wrapper; this adapter rejects them outright.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
