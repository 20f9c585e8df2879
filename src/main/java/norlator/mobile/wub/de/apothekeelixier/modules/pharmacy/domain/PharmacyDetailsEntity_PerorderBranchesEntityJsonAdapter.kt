/*
 * Reads and writes PerorderBranchesEntity, with the JSON key "enabled" mapped to a boolean and
 * "branches" mapped to a list of SinglePerorderBrancheEntity, each through an adapter from Moshi.
 * fromJson rejects explicit nulls for both keys and tracks in a bit mask which keys appeared. When
 * both appeared it calls the ordinary constructor. Otherwise a reflective constructor that takes
 * the mask applies the declared defaults, and that constructor is kept in a volatile field for
 * later reads. toJson always writes both keys.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class PharmacyDetailsEntity_PerorderBranchesEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacyDetailsEntity.PerorderBranchesEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "branches")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "enabled")

    private val listOfSinglePerorderBrancheEntityAdapter:
            JsonAdapter<List<PharmacyDetailsEntity.SinglePerorderBrancheEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PharmacyDetailsEntity.SinglePerorderBrancheEntity::class.java), emptySet(),
                    "branches")

    @Volatile
    private var constructorRef: Constructor<PharmacyDetailsEntity.PerorderBranchesEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PharmacyDetailsEntity.PerorderBranchesEntity" + ")"
    }

    override fun fromJson(reader: JsonReader):
            PharmacyDetailsEntity.PerorderBranchesEntity {
        // This starts as false and not null because the reflective constructor takes a primitive
        // boolean, and newInstance cannot unbox null into it when "enabled" is missing. In that
        // case bit 0 stays set, so the false is replaced by the declared default.
        var enabled: Boolean? = false
        var branches: List<PharmacyDetailsEntity.SinglePerorderBrancheEntity>? = null
        // Bit 0 marks enabled and bit 1 marks branches as not yet read, and -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // A JSON null for "enabled" is an error; it does not fall back to the default.
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                    // -2 clears only bit 0.
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    branches = listOfSinglePerorderBrancheEntityAdapter.fromJson(reader)
                    if (branches == null) {
                        throw Util.unexpectedNull("branches", "branches", reader)
                    }
                    // -3 clears only bit 1.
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
        // This equals -4 only when both bits are cleared. For example,
        // {"enabled":true,"branches":[]} gives -1 & -2 & -3 = -4 and takes the ordinary
        // constructor.
        if (mask0 == 4294967292L.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PharmacyDetailsEntity.PerorderBranchesEntity(enabled!!,
                    branches as List<PharmacyDetailsEntity.SinglePerorderBrancheEntity>)
        } else {
            // Fields were missing: use the synthetic constructor that applies the declared defaults.
            @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
            val localConstructor: Constructor<PharmacyDetailsEntity.PerorderBranchesEntity> =
                    this.constructorRef ?: PharmacyDetailsEntity.PerorderBranchesEntity::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With only "branches" present, mask0 is -2, so the constructor uses the declared
            // default for enabled and the list that was read for branches. The final null fills
            // the marker parameter.
            return localConstructor.newInstance(enabled, branches, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: PharmacyDetailsEntity.PerorderBranchesEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("branches")
        listOfSinglePerorderBrancheEntityAdapter.toJson(writer, value.branches)
        writer.endObject()
    }
}
