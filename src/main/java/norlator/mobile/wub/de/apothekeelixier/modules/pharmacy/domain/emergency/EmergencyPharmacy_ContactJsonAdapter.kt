/*
 * Converts EmergencyPharmacy.Contact to and from a JSON object with phone, email and homepage, all
 * read and written as non-null strings. fromJson skips unknown keys and fails on any explicit
 * null. For the nth known key it sees, it clears bit n of mask0. If all three keys appeared, it
 * calls the constructor directly. Otherwise it uses a cached reflective constructor that takes
 * mask0, so absent fields get their defaults.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EmergencyPharmacy_ContactJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyPharmacy.Contact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email", "homepage")

  /**
   * One non-null String adapter serves all three fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * Looked up once and cached; a race between threads can at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmergencyPharmacy.Contact>? = null

  /**
   * Capacity 47: 21 characters of prefix, 25 of type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EmergencyPharmacy.Contact").append(')')
  }

  override fun fromJson(reader: JsonReader): EmergencyPharmacy.Contact {
    var phone: String? = null
    var email: String? = null
    var homepage: String? = null
    // Only bits 0 to 2 are used, so the complete value after reading all three keys is 0xfffffff8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          phone = stringAdapter.fromJson(reader)
          // Each key rejects an explicit JSON null, but a key that is simply absent only leaves
          // its bit set.
          if (phone == null) {
              throw Util.unexpectedNull("phone", "phone", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
              throw Util.unexpectedNull("email", "email", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          homepage = stringAdapter.fromJson(reader)
          if (homepage == null) {
              throw Util.unexpectedNull("homepage", "homepage", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a body with only phone and email gives mask0 0xfffffffc, so homepage gets its
    // default through the reflective path below.
    if (mask0 == 0xfffffff8.toInt()) {
      return EmergencyPharmacy.Contact(
        phone as String,
        email as String,
        homepage as String
      )}
    val localConstructor: Constructor<EmergencyPharmacy.Contact> =
        this.constructorRef ?: EmergencyPharmacy.Contact::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The final null fills the marker parameter; mask0 tells the constructor which arguments to
    // replace with defaults.
    return localConstructor.newInstance(phone, email, homepage, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyPharmacy.Contact?) {
    // Null values must be wrapped with nullSafe before writing; here they throw.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("homepage")
    stringAdapter.toJson(writer, value_.homepage)
    writer.endObject()
  }
}
