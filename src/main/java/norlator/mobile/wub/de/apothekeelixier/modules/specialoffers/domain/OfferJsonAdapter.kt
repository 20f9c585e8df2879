/*
 * Converts Offer to and from JSON with Moshi, mapping the JSON names name and text onto title and
 * description. Reading walks the object's keys against a fixed option list, hands each value to a
 * String, OfferPricing or OfferValidity adapter, and records in a bit mask which of the nine
 * fields appeared. When all nine appeared the constructor is called directly; otherwise a
 * reflected defaults constructor, looked up once and cached, fills the missing fields with Offer's
 * declared defaults. Writing always emits all nine fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * The index of each name here is the case number in fromJson, so the order must stay in step
     * with that when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pzn", "name", "text",
            "imageUrl", "packaging", "pricing", "validity", "obligatoryText")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val offerPricingAdapter: JsonAdapter<OfferPricing> =
            moshi.adapter(OfferPricing::class.java, emptySet(), "pricing")
    private val offerValidityAdapter: JsonAdapter<OfferValidity> =
            moshi.adapter(OfferValidity::class.java, emptySet(), "validity")

    /**
     * Cached lazily; if two threads race, each looks up the same constructor and either result may
     * be kept.
     */
    @Volatile
    private var constructorRef: Constructor<Offer>? = null

    override fun fromJson(reader: JsonReader): Offer {
        val result: Offer
        reader.beginObject()
        // Bit i stays set while the field at option index i is missing, and the set bits tell the
        // defaults constructor which parameters to replace.
        var mask = 0xffffffff.toInt()
        var id: String? = null
        var pzn: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var packaging: String? = null
        var pricing: OfferPricing? = null
        var validity: OfferValidity? = null
        var obligatoryText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields in the JSON do
                    // not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key throws rather than falling back to the
                    // default; a repeated key simply overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pzn = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pzn", "pzn", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "name", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "text", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    packaging = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("packaging", "packaging", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    pricing = offerPricingAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    validity = offerValidityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("validity", "validity", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    obligatoryText = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("obligatoryText", "obligatoryText", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 8 leaves 0xfffffe00, which means every field was read.
        if (mask == 0xfffffe00.toInt()) {
            // All parameters present, we can call the constructor directly
            result = Offer(id = id as String,
                    pzn = pzn as String,
                    title = title as String,
                    description = description as String,
                    imageUrl = imageUrl as String,
                    packaging = packaging as String,
                    pricing = pricing as OfferPricing,
                    validity = validity as OfferValidity,
                    obligatoryText = obligatoryText as String
            )
        } else {
            // A parameter is absent, so we call the constructor with Kotlin's DefaultConstructorMarker
            val localConstructorRef = this.constructorRef
            // The trailing int and marker parameters identify the synthetic constructor Kotlin
            // emits for a class with default arguments.
            val constructor: Constructor<Offer> = localConstructorRef ?:
            Offer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    OfferPricing::class.java,
                    OfferValidity::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // Example: JSON with only id and name clears bits 0 and 2, giving mask 0xfffffffa, so
            // the seven other parameters, passed as null here, take their defaults.
            result = constructor.newInstance(id, pzn, title, description, imageUrl, packaging,
                    pricing, validity, obligatoryText, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Offer?) {
        // Null is rejected; the adapter must be wrapped with nullSafe() to write a null Offer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("pzn")
        stringAdapter.toJson(writer, value.pzn)
        writer.name("name")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.description)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("packaging")
        stringAdapter.toJson(writer, value.packaging)
        writer.name("pricing")
        offerPricingAdapter.toJson(writer, value.pricing)
        writer.name("validity")
        offerValidityAdapter.toJson(writer, value.validity)
        writer.name("obligatoryText")
        stringAdapter.toJson(writer, value.obligatoryText)
        writer.endObject()
    }

    /**
     * 27 is the exact length of GeneratedJsonAdapter(Offer).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Offer")
        append(')')
    }
}
