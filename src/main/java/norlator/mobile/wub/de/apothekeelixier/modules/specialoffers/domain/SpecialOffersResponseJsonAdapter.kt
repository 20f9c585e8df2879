/*
 * Converts SpecialOffersResponse to and from a JSON object with the keys "customerNumber" and
 * "offers", handing the string and the List<Offer> to Moshi adapters obtained at construction.
 * Both properties are required: reading fails at once on an explicit null, and fails after the
 * object ends if a key never appeared. Unknown keys are skipped. Writing always emits both keys in
 * that order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecialOffersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialOffersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customerNumber", "offers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customerNumber")

    /**
     * Types.newParameterizedType builds the List<Offer> type, so Moshi supplies a list adapter
     * whose elements are read with the adapter Moshi has for Offer.
     */
    private val listOfOfferAdapter: JsonAdapter<List<Offer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Offer::class.java), emptySet(),
        "offers")

    override fun toString(): String = "GeneratedJsonAdapter(${"SpecialOffersResponse"})"

    override fun fromJson(reader: JsonReader): SpecialOffersResponse {
        var customerNumber: String? = null
        var offers: List<Offer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null throws at once through unexpectedNull, naming both the property
                // and the JSON key.
                0 -> customerNumber = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerNumber", "customerNumber", reader)
                1 -> offers = this.listOfOfferAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offers", "offers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which throws here through
        // missingProperty.
        return SpecialOffersResponse(
            customerNumber = customerNumber ?: throw Util.missingProperty("customerNumber",
                "customerNumber", reader),
            offers = offers ?: throw Util.missingProperty("offers", "offers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecialOffersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNumber")
        this.stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("offers")
        this.listOfOfferAdapter.toJson(writer, value_.offers)
        writer.endObject()
    }
}
