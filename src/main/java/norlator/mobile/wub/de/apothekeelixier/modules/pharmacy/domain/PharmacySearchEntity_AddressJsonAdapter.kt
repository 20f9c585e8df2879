/*
 * Converts PharmacySearchEntity.Address to and from a JSON object with four optional string keys.
 * While reading, fromJson records in a bit mask which keys were present. When all four appear, it
 * calls the regular constructor. Otherwise it calls a reflected constructor that fills the absent
 * properties with their declared defaults. That constructor is looked up once and cached in a
 * volatile field.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class PharmacySearchEntity_AddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacySearchEntity.Address>() {

    private val options: JsonReader.Options = JsonReader.Options.of("street", "postalCode", "city", "country")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "street")

    @Volatile
    private var constructorRef: Constructor<PharmacySearchEntity.Address>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PharmacySearchEntity.Address").append(')')
    }

    override fun fromJson(reader: JsonReader): PharmacySearchEntity.Address {
        reader.beginObject()
        var street: String? = null
        var postalCode: String? = null
        var city: String? = null
        var country: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. An explicit JSON null still clears the bit, so street becomes
                    // null rather than its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 3 are all cleared only when every key was read, which leaves 0xfffffff0.
        // Example: if only street and city are present, bits 0 and 2 are cleared from -1, giving
        // 0xfffffffa, so the fallback path runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            PharmacySearchEntity.Address(
                street = street,
                postalCode = postalCode,
                city = city,
                country = country
            )
        } else {
            // The parameter types select the constructor that takes the four strings, an int mask
            // whose set bits choose defaults, and a marker argument that is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PharmacySearchEntity.Address> =
                this.constructorRef ?: PharmacySearchEntity.Address::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                street,
                postalCode,
                city,
                country,
                mask0,
                null
            )
        }
    }

    /**
     * A null address is rejected. All four keys are written in options order, whichever of them
     * were present when the address was read.
     */
    override fun toJson(writer: JsonWriter, value_: PharmacySearchEntity.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
