/*
 * Converts a TimeSlotEntity to and from a JSON object whose "start" and "end" strings become the
 * open and close properties. Both keys are required. fromJson fails with unexpectedNull on an
 * explicit null and with missingProperty on an absent key, and it skips unknown keys. No property
 * falls back to a default, so no bit mask or reflective constructor is needed.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
class PharmacyDetailsEntity_OpeningHoursEntity_TimeSlotEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "open")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity" +
                ")"
    }

    /**
     * Duplicate keys are not rejected, and a later value overwrites an earlier one.
     */
    override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity {
        var open: String? = null
        var close: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    open = stringAdapter.fromJson(reader)
                    // The check runs right away, so the error refers to the reader position of the
                    // null value and not to the end of the object.
                    if (open == null) {
                        throw Util.unexpectedNull("open_", "start", reader)
                    }
                }
                1 -> {
                    close = stringAdapter.fromJson(reader)
                    if (close == null) {
                        throw Util.unexpectedNull("close", "end", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared. For example, {"start":"08:00"} fails because
        // "end" is missing.
        return PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity(
                open = open ?: throw Util.missingProperty("open_", "start", reader),
                close = close ?: throw Util.missingProperty("close", "end", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        // The output always lists "start" before "end", whatever order the input used.
        stringAdapter.toJson(writer, value.open)
        writer.name("end")
        stringAdapter.toJson(writer, value.close)
        writer.endObject()
    }
}
