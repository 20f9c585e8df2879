/*
 * Moshi adapter mapping LocalStoragePharmacy to a JSON object with the keys id, lat, long and avo.
 * fromJson reads keys in any order, skips unknown ones, throws on explicit nulls, and records each
 * key it sees by clearing that key's bit in a mask. If all four keys were seen it calls the
 * primary constructor; otherwise it calls the reflected defaults constructor so that missing
 * fields get their declared defaults.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocalStoragePharmacyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalStoragePharmacy>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "lat", "long", "avo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * Shared by lat and long.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "lat")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAvo")

    @Volatile
    private var constructorRef: Constructor<LocalStoragePharmacy>? = null

    override fun fromJson(reader: JsonReader): LocalStoragePharmacy {
        var id: String? = null
        // These are placeholder values; when a key is missing, the mask makes the constructor
        // replace them with the class defaults.
        var lat: Double = 0.0
        var long: Double= 0.0
        var avo: Boolean = false
        // Bit 0 is id, bit 1 lat, bit 2 long and bit 3 avo; a bit that is still set means use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    avo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvo", "avo", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low four bits being clear means all keys were present.
        if (mask0 == 0xfffffff0.toInt()) {
            return LocalStoragePharmacy(id as String, lat, long, avo)
        } else {
            // Example: JSON with only id and lat leaves mask0 at 0xfffffffc, so bits 2 and 3 stay
            // set and long and isAvo become 0.0 and false. The constructor is cached after its
            // first lookup.
            val localConstructor: Constructor<LocalStoragePharmacy> =
                this.constructorRef ?:
                LocalStoragePharmacy::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(id, lat, long, avo, mask0, null)
        }
    }

    /**
     * Writes all four keys in a fixed order, even when the values equal the defaults.
     */
    override fun toJson(writer: JsonWriter, value: LocalStoragePharmacy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("long")
        doubleAdapter.toJson(writer, value.long)
        writer.name("avo")
        booleanAdapter.toJson(writer, value.isAvo)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(").append("LocalStoragePharmacy").append(')')
        .toString()
}
