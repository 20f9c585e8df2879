/*
 * Converts OfferValidity to and from a JSON object with the keys "from" and "until", using one
 * nullable Date adapter for both. Reading treats a missing key and an explicit null alike and
 * leaves that date null. Unknown keys are skipped, and a repeated key keeps its last value.
 * Writing always emits both names and passes null dates on to the Date adapter.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

class OfferValidityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferValidity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "until")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "from")

    override fun toString(): String = "GeneratedJsonAdapter(${"OfferValidity"})"

    /**
     * No presence mask is kept because neither constructor parameter has a default, so a missing
     * key simply leaves its date null.
     */
    override fun fromJson(reader: JsonReader): OfferValidity {
        var from: Date? = null
        var until: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    from = this.nullableDateAdapter.fromJson(reader)
                }
                1 -> {
                    until = this.nullableDateAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferValidity(
            from = from,
            until = until
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferValidity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        this.nullableDateAdapter.toJson(writer, value_.from)
        writer.name("until")
        this.nullableDateAdapter.toJson(writer, value_.until)
        writer.endObject()
    }
}
