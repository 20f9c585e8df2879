/*
 * Converts PharmacyLocationEntity to and from a JSON object with "address" (a
 * PharmacySearch.Address) and "geoLocation" (a GeoLocationEntity), each handled by an adapter from
 * Moshi. fromJson refuses explicit nulls, clears one mask bit for each key it reads, and skips
 * unknown keys. When both bits are cleared it builds the entity directly. Otherwise it goes
 * through a cached reflective constructor that fills missing properties from their declared
 * defaults. toJson writes both keys in a fixed order and rejects a null entity.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class PharmacyDetailsEntity_PharmacyLocationEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacyDetailsEntity.PharmacyLocationEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("address", "geoLocation")

    private val addressAdapter: JsonAdapter<PharmacySearch.Address> =
            moshi.adapter(PharmacySearch.Address::class.java, emptySet(), "address")

    private val geoLocationEntityAdapter: JsonAdapter<PharmacyDetailsEntity.GeoLocationEntity> =
            moshi.adapter(PharmacyDetailsEntity.GeoLocationEntity::class.java, emptySet(),
                    "geoLocation")

    @Volatile
    private var constructorRef: Constructor<PharmacyDetailsEntity.PharmacyLocationEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PharmacyDetailsEntity.PharmacyLocationEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.PharmacyLocationEntity {
        var address: PharmacySearch.Address? = null
        var geoLocation: PharmacyDetailsEntity.GeoLocationEntity? = null
        // Bit 0 tracks address and bit 1 tracks geoLocation, and a set bit means the key has not
        // been seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = addressAdapter.fromJson(reader)
                    if (address == null) {
                        // The error names both the property and the JSON key, for example when the
                        // input has "address": null.
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                    // -2 clears bit 0, and the -3 below clears bit 1.
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    geoLocation = geoLocationEntityAdapter.fromJson(reader)
                    if (geoLocation == null) {
                        throw Util.unexpectedNull("geoLocation", "geoLocation", reader)
                    }
                    mask0 = mask0 and 4294967293L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared, so both keys were read with non-null values and the
        // casts below cannot fail.
        if (mask0 == 4294967292L.toInt()) {
            return PharmacyDetailsEntity.PharmacyLocationEntity(address as PharmacySearch.Address,
                    geoLocation as PharmacyDetailsEntity.GeoLocationEntity)
        } else {
            // Fields were missing: use the synthetic constructor that applies the declared defaults.
            @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
            val localConstructor: Constructor<PharmacyDetailsEntity.PharmacyLocationEntity> =
                    this.constructorRef ?: PharmacyDetailsEntity.PharmacyLocationEntity::class.java.getDeclaredConstructor(
                    PharmacySearch.Address::class.java,
                    PharmacyDetailsEntity.GeoLocationEntity::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For {"address":{…}} alone, mask0 is -3, so the null geoLocation is replaced by its
            // declared default. The final null fills the marker parameter.
            return localConstructor.newInstance(address, geoLocation, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: PharmacyDetailsEntity.PharmacyLocationEntity?) {
        // Callers that need to write a null entity must wrap this adapter with nullSafe(), as the
        // message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("geoLocation")
        geoLocationEntityAdapter.toJson(writer, value.geoLocation)
        writer.endObject()
    }
}
