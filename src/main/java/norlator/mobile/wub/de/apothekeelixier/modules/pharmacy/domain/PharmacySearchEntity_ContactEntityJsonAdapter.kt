/*
 * Converts between JSON objects with the keys phone, email and fax and
 * PharmacySearchEntity.ContactEntity instances. Reading stores each known key in a local variable
 * and clears a bit in a mask for every key it sees. It then calls the constructor directly, or a
 * reflectively found constructor that fills absent fields with their defaults. Writing emits all
 * three names in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PharmacySearchEntity_ContactEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacySearchEntity.ContactEntity>() {
  /**
   * Index order matters: selectName returns 0, 1 or 2 for phone, email or fax, and each index
   * clears the matching low bit of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email", "fax")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  /**
   * The default-filling constructor is looked up once and cached. It is volatile so one thread's
   * lookup is visible to others, and a concurrent first call simply looks it up again.
   */
  @Volatile
  private var constructorRef: Constructor<PharmacySearchEntity.ContactEntity>? = null

  public override fun fromJson(reader: JsonReader): PharmacySearchEntity.ContactEntity {
    var phone: String? = null
    var email: String? = null
    var fax: String? = null
    // All bits start set, and a set bit tells the default-filling constructor to use that
    // parameter's default. A key present with a JSON null still clears its bit, so null is passed
    // instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          fax = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the low three bits cleared, which is reached only when phone, email
    // and fax were all read. Example: input with only phone leaves mask0 at 0xFFFFFFFE, so this
    // branch is skipped and email and fax take their defaults.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return PharmacySearchEntity.ContactEntity(
        phone = phone,
        email = email,
        fax = fax
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PharmacySearchEntity.ContactEntity> = this.constructorRef ?: run {
        val constructor = PharmacySearchEntity.ContactEntity::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        constructor
      }
      // Arguments follow Kotlin's default-argument constructor: the values, then the mask, then a
      // null marker. Values whose bit is still set are ignored.
      return localConstructor.newInstance(
          phone,
          email,
          fax,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PharmacySearchEntity.ContactEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("fax")
    nullableStringAdapter.toJson(writer, value_.fax)
    writer.endObject()
  }

  /**
   * The capacity 56 is exactly the built length: 21 for the prefix, 34 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {

    append("GeneratedJsonAdapter(").append("PharmacySearchEntity.ContactEntity").append(')') }
}
