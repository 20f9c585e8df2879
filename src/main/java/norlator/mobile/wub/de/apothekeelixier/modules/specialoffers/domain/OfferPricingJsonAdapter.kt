/*
 * Converts OfferPricing to and from a JSON object with the keys "price" and "pricePerUnit",
 * handing each value to a Moshi adapter obtained once at construction. While reading, it records
 * in a bitmask which keys appeared. If both appeared it calls the plain constructor; otherwise it
 * uses the Kotlin defaults constructor, found by reflection and cached in constructorRef. Writing
 * always emits both keys in that order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OfferPricingJsonAdapter(moshi: Moshi) : JsonAdapter<OfferPricing>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price", "pricePerUnit")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "perUnit")

    override fun toString(): String = "GeneratedJsonAdapter(${"OfferPricing"})"

    @Volatile
    private var constructorRef: Constructor<OfferPricing>? = null

    override fun fromJson(reader: JsonReader): OfferPricing {
        var price: Double = 0.0
        var perUnit: String? = null
        // All bits start set. Bit 0 is cleared once price is read and bit 1 once perUnit is read.
        // Any bits still set tell the defaults constructor which arguments to replace with their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are then skipped.
            when (reader.selectName(this.options)) {
                0 -> {
                    price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    perUnit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perUnit",
                        "pricePerUnit", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys appeared. For example, JSON holding only price leaves
        // mask0 at 0xfffffffe, so perUnit falls back to its default empty string.
        if (mask0 == 0xfffffffc.toInt()) {
            return OfferPricing(
                price = price,
                perUnit = perUnit!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("DEPRECATION")
        val localConstructor = this.constructorRef ?: OfferPricing::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            price,
            perUnit,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferPricing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        this.doubleAdapter.toJson(writer, value_.price)
        writer.name("pricePerUnit")
        this.stringAdapter.toJson(writer, value_.perUnit)
        writer.endObject()
    }
}
