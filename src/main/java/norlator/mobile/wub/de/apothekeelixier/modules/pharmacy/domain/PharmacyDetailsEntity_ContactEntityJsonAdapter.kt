/*
 * Reads and writes PharmacyDetailsEntity.ContactEntity as a JSON object with the string properties
 * phone, email and fax, all handled by one String adapter. fromJson clears bit 0, 1 or 2 of an int
 * mask as each property is read, skips unknown keys and rejects explicit nulls. With all three
 * present it calls the ordinary constructor. Otherwise it calls a reflectively found, cached
 * defaults-aware constructor with the mask, so absent properties take their defaults. toJson
 * writes all three back in the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.ContactEntity

import java.lang.reflect.Constructor

class PharmacyDetailsEntity_ContactEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactEntity?>() {

    /**
     * Index 0, 1 or 2 from selectName picks the branch in fromJson and the mask bit to clear.
     */
    private val options = JsonReader.Options.of(
        "phone",
        "email", "fax"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
          String::class.java, emptySet(),
          "phone"
        )

    @Volatile
    private var constructorRef: Constructor<ContactEntity>? = null

    override fun fromJson(reader: JsonReader): ContactEntity? {
        var phone: String? = null
        var email: String? = null
        var fax: String? = null
        // Every bit starts set; any of bits 0 to 2 still set at the end marks a property missing
        // from the input.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not listed yields -1 and is skipped together with its value; a listed
            // key whose value is null throws with the reader path.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull(
                            "phone",
                            "phone", reader
                        )
                    }
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull(
                            "email",
                            "email", reader
                        )
                    }
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    fax = stringAdapter.fromJson(reader)
                    if (fax == null) {
                        throw Util.unexpectedNull(
                            "fax",
                            "fax", reader
                        )
                    }
                    mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
                }
            }
        }
        reader.endObject()
        // Only ...11111000 means all three properties were read. For example,
        // {"phone":"1","email":"a"} leaves bit 2 set, the mask ends in ...11111100, and the
        // reflective branch lets fax take its default.
        return if (mask == 0b11111111_11111111_11111111_11111000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ContactEntity(
                phone = phone
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                email = email
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                fax = fax
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Reflection call
            var localConstructor = constructorRef
            // The lookup asks for three Strings followed by the int mask and the marker type, and
            // it throws if ContactEntity declares no such constructor; the first result is stored
            // in constructorRef and reused.
            if (localConstructor == null) {
                localConstructor =
                    ContactEntity::class.java.getDeclaredConstructor(
                      String::class.java,
                                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker slot; missing properties arrive as null, relying
            // on the mask bits to select their defaults.
            localConstructor!!.newInstance(
                phone, email, fax, mask, null
            )
        }
    }

    /**
     * A null contact throws; otherwise each of the three properties is always written.
     */
    override fun toJson(writer: JsonWriter, value_: ContactEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("fax")
        stringAdapter.toJson(writer, value_.fax)
        writer.endObject()
    }

    /**
     * The capacity of 57 is the exact result length: 21 characters for the prefix, 35 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.ContactEntity")
                .append(')')
        }
}
