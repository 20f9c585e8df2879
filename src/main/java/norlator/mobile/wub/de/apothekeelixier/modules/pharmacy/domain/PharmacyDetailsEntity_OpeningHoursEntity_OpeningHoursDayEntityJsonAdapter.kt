/*
 * Converts one day of opening hours between JSON and OpeningHoursDayEntity, with the JSON key
 * "day" mapped to day and "openTimes" mapped to slots. fromJson hands each value to an adapter
 * obtained from Moshi and records in an int bit mask which keys it has read. If both keys
 * appeared, it calls the ordinary constructor. Otherwise it calls a reflectively found constructor
 * that fills in the declared defaults, and it keeps that constructor in a shared field after the
 * first lookup. toJson always writes both keys in a fixed order.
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
class PharmacyDetailsEntity_OpeningHoursEntity_OpeningHoursDayEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity>() {

    /**
     * The index order matters: selectName returns 0 for "day" and 1 for "openTimes", and the when
     * branches in fromJson depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "openTimes")

    private val nullableDayOfWeekEntityAdapter: JsonAdapter<DayOfWeekEntity?> = moshi.adapter(DayOfWeekEntity::class.java,
            emptySet(), "day")

    private val listOfTimeSlotEntityAdapter: JsonAdapter<List<PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity::class.java),
                    emptySet(), "slots")

    @Volatile
    private var constructorRef: Constructor<PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity" + ")"
    }

    override fun fromJson(reader: JsonReader):
            PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity {
        var day: DayOfWeekEntity? = null
        var slots: List<PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity>? = null
        // Bit 0 stands for day and bit 1 for slots, and a set bit means that key has not been read
        // yet. The value -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so an explicit JSON null gives a null day while
                    // the key still counts as present.
                    day = nullableDayOfWeekEntityAdapter.fromJson(reader)
                    // 4294967294L.toInt() is -2, which has every bit set except bit 0, so this AND
                    // clears only bit 0.
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    slots = listOfTimeSlotEntityAdapter.fromJson(reader)
                    if (slots == null) {
                        throw Util.unexpectedNull("slots", "openTimes", reader)
                    }
                    // 4294967293L.toInt() is -3, so this AND clears only bit 1.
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
        // -4 is the only value with both bit 0 and bit 1 cleared, so equality means both keys were
        // read. For example, {"day":…,"openTimes":[]} gives -1 & -2 & -3 = -4.
        if (mask0 == 4294967292L.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity(day,
                    slots as List<PharmacyDetailsEntity.OpeningHoursEntity.TimeSlotEntity>)
        } else {
            // Fields were missing: use the synthetic constructor that applies the declared defaults.
            @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
            val localConstructor: Constructor<PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity> = this.constructorRef
                    ?: PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity::class.java.getDeclaredConstructor(
                    DayOfWeekEntity::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults. With only "day" present, mask0 is -3, so bit 1 is still set and the null
            // slots is replaced by its default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(day, slots, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: PharmacyDetailsEntity.OpeningHoursEntity.OpeningHoursDayEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        nullableDayOfWeekEntityAdapter.toJson(writer, value.day)
        writer.name("openTimes")
        // The output always contains both keys, even when day is null.
        listOfTimeSlotEntityAdapter.toJson(writer, value.slots)
        writer.endObject()
    }
}
