/*
 * Moshi adapter that reads and writes LocalStorageData as a JSON object with one "pharmacies"
 * array, delegating the list to an adapter built from the given Moshi. Reading records in a bit
 * mask whether the key was present; when it is absent, the data class's defaults constructor is
 * used, looked up once by reflection and cached.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocalStorageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalStorageData>() {

    /**
     * Index 0 is the "pharmacies" branch in fromJson; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pharmacies")
    private val listOfLocalStoragePharmacyAdapter: JsonAdapter<List<LocalStoragePharmacy>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LocalStoragePharmacy::class.java),
            emptySet(), "pharmacies")

    @Volatile
    private var constructorRef: Constructor<LocalStorageData>? = null

    override fun fromJson(reader: JsonReader): LocalStorageData {
        var pharmacies: List<LocalStoragePharmacy>? = null
        // All bits start set; bit 0 is cleared once pharmacies is read, and a still-set bit tells
        // the defaults constructor to apply that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pharmacies = listOfLocalStoragePharmacyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pharmacies",
                            "pharmacies",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means bit 0 was cleared, so the key was read. Example: for {} mask0 stays -1,
        // so the else branch passes null plus the mask and pharmacies becomes the empty-list
        // default.
        if (mask0 == 0xfffffffe.toInt()) {
            return LocalStorageData(pharmacies as List<LocalStoragePharmacy>)
        } else {
            val localConstructor: Constructor<LocalStorageData> = this.constructorRef ?:
            LocalStorageData::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(pharmacies, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalStorageData?) {
        // Moshi adapters reject null unless wrapped with nullSafe, so null is an error here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pharmacies")
        listOfLocalStoragePharmacyAdapter.toJson(writer, value.pharmacies)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(38)
        .append("GeneratedJsonAdapter(").append("LocalStorageData").append(')')
        .toString()
}
