/*
 * Converts PharmacyServiceResponse to and from JSON, where the property customerNumber travels
 * under the key customberNumber and catalogItems travels under serviceCatalogGroups. The group
 * list is read and written through Moshi's adapter for List<PharmacyServiceCatalogItem>. Parsing
 * follows the same pattern as PharmacyServiceCatalogItemJsonAdapter: a two-bit presence mask
 * decides between the primary constructor and a cached reflective constructor that fills in
 * defaults.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class PharmacyServiceResponseJsonAdapter( moshi: Moshi) :
    JsonAdapter<PharmacyServiceResponse>() {
    /**
     * fromJson matches these JSON names, not the property names; index 0 maps to customerNumber
     * and index 1 to catalogItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customberNumber", "serviceCatalogGroups")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "customerNumber")

    private val listOfPharmacyServiceCatalogItemAdapter: JsonAdapter<List<PharmacyServiceCatalogItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                    PharmacyServiceCatalogItem::class.java), emptySet(), "catalogItems")

    @Volatile
    private var constructorRef: Constructor<PharmacyServiceResponse>? = null

    override fun fromJson(reader: JsonReader): PharmacyServiceResponse {
        var customerNumber: String? = null
        var catalogItems: List<PharmacyServiceCatalogItem>? = null
        // Each property read from JSON clears its bit; set bits mark properties left to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customerNumber = this.stringAdapter.fromJson(reader)
                    // The error names both the property and its JSON key, customerNumber and
                    // customberNumber.
                    if (customerNumber == null) {
                        throw Util.unexpectedNull(
                                "customerNumber", "customberNumber", reader)
                    }
                    // For example, a body {"customberNumber":"42"} clears only bit 0, which leaves
                    // mask0 at -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    catalogItems = this.listOfPharmacyServiceCatalogItemAdapter.fromJson(reader)
                    if (catalogItems == null) {
                        throw Util.unexpectedNull(
                                "catalogItems", "serviceCatalogGroups", reader)
                    }
                    // Clearing bit 1 marks the group list as supplied; an empty JSON array still
                    // counts as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffc (-4) only when both keys were present. The -2 from the example
        // above goes to the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            PharmacyServiceResponse(customerNumber ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"), catalogItems ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.domain.PharmacyServiceCatalogItem>"))
        } else {
            val localConstructor: Constructor<PharmacyServiceResponse> =
                this.constructorRef ?:
                        PharmacyServiceResponse::class.java.getDeclaredConstructor(
                            String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .apply { this@PharmacyServiceResponseJsonAdapter.constructorRef = this }
            // Absent fields are passed as null, and the set bits in mask0 make the constructor
            // substitute the declared defaults, so the example yields an empty catalogItems list.
            localConstructor.newInstance(
                    customerNumber,
                    catalogItems,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PharmacyServiceResponse?) {
        // A null value is refused here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The written keys use the same spelling that fromJson expects, so the output parses back.
        writer.name("customberNumber")
        this.stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("serviceCatalogGroups")
        this.listOfPharmacyServiceCatalogItemAdapter.toJson(writer, value_.catalogItems)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("PharmacyServiceResponse").append(')')
        return sb.toString()
    }
}
