/*
 * Converts PharmacyServiceCatalogItem to and from JSON objects keyed groupName and
 * serviceCatalogItems, using Moshi String and List<String> adapters fetched once at construction.
 * fromJson accepts the keys in any order, skips unknown keys and records in a bit mask which
 * fields were present. It uses the primary constructor when both fields arrived, and otherwise a
 * cached default-argument constructor found by reflection. toJson writes both keys every time.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class PharmacyServiceCatalogItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PharmacyServiceCatalogItem>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is groupName and 1 is
     * serviceCatalogItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupName", "serviceCatalogItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "groupName")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "serviceCatalogItems")

    /**
     * Looked up by reflection the first time it is needed and reused afterwards; concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PharmacyServiceCatalogItem>? = null

    override fun fromJson(reader: JsonReader): PharmacyServiceCatalogItem {
        var groupName: String? = null
        var serviceCatalogItems: List<String>? = null
        // Each property read from JSON clears its bit; set bits mark properties left to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, whether that
                    // value is nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    groupName = this.stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value is rejected rather than
                    // defaulted; only a missing key gets the default.
                    if (groupName == null) {
                        throw Util.unexpectedNull(
                                "groupName", "groupName", reader)
                    }
                    // Clears bit 0. If groupName appears twice, the bit is simply cleared again
                    // and the later value is kept.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    serviceCatalogItems = this.listOfStringAdapter.fromJson(reader)
                    if (serviceCatalogItems == null) {
                        throw Util.unexpectedNull(
                                "serviceCatalogItems", "serviceCatalogItems", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear. For example, JSON that holds only
        // groupName leaves mask0 at 0xfffffffe (-2), so the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {

            PharmacyServiceCatalogItem(
                    groupName ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    serviceCatalogItems ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.String>")
            )
        } else {
            val localConstructor: Constructor<PharmacyServiceCatalogItem> =
                this.constructorRef ?:
                        PharmacyServiceCatalogItem::class.java.getDeclaredConstructor(
                            String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .apply { this@PharmacyServiceCatalogItemJsonAdapter.constructorRef = this }
            // The Kotlin default-argument constructor takes the raw values, the mask and a null
            // marker. Set bits in the mask select the declared defaults, here emptyList() for a
            // missing list.
            localConstructor.newInstance(
                    groupName,
                    serviceCatalogItems,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PharmacyServiceCatalogItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupName")
        this.stringAdapter.toJson(writer, value_.groupName)
        writer.name("serviceCatalogItems")
        this.listOfStringAdapter.toJson(writer, value_.serviceCatalogItems)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("PharmacyServiceCatalogItem").append(')')
        return sb.toString()
    }
}
