/*
 * Converts PharmacyLocation to and from JSON with Moshi. fromJson walks the object once, matching
 * keys by index against options and passing each value to a shared string, double or boolean
 * adapter. Meanwhile a bit mask records which constructor parameters were actually present. The
 * mask then decides between calling the constructor directly and calling Kotlin's synthetic
 * defaults constructor by reflection. toJson always writes all four keys in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PharmacyLocationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PharmacyLocation>() {

            /**
             * Key order here fixes the indices selectName returns: id is 0, lat 1, long 2, avo 3.
             */
            private val options: JsonReader.Options = JsonReader.Options.of("id", "lat", "long", "avo")

            private val stringAdapter: JsonAdapter<String> =
                    moshi.adapter(kotlin.String::class.java, emptySet(), "id")

            /**
             * One double adapter serves both lat and long.
             */
            private val doubleAdapter: JsonAdapter<Double> =
                    moshi.adapter(kotlin.Double::class.javaPrimitiveType, emptySet(), "lat")

            private val booleanAdapter: JsonAdapter<Boolean> =
                    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAvo")

            /**
             * Cached after the first reflective lookup. Volatile makes the cached reference
             * visible across threads, and a race between threads only repeats the lookup.
             */
            @Volatile
            private var constructorRef: Constructor<PharmacyLocation>? = null

            override fun toString(): String {
                return buildString(38) {
                    append("GeneratedJsonAdapter(").append("PharmacyLocation").append(')')
                }
            }

            override fun fromJson(reader: JsonReader): PharmacyLocation {
                var id: kotlin.String? = null
                // lat, long and isAvo start at non-null placeholders because they go into
                // primitive constructor slots by reflection, where null would be rejected. id may
                // stay null because its slot is an object type.
                var lat: kotlin.Double? = 0.0
                var long: kotlin.Double? = 0.0
                var isAvo: Boolean? = false
                // All bits set means every parameter still uses its default. Each matched key
                // clears its own bit, from bit 0 for id through bit 3 for isAvo.
                var mask0 = -1

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        0 -> {
                            // A JSON null for a present key throws rather than falling back to the
                            // default.
                            id = stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("id", "id", reader)
                            mask0 = mask0 and 0xfffffffe.toInt()
                        }
                        1 -> {
                            lat = doubleAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                            mask0 = mask0 and 0xfffffffd.toInt()
                        }
                        2 -> {
                            long = doubleAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("long", "long", reader)
                            mask0 = mask0 and 0xfffffffb.toInt()
                        }
                        3 -> {
                            isAvo = booleanAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("isAvo", "avo", reader)
                            mask0 = mask0 and 0xfffffff7.toInt()
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // Unknown keys are skipped together with their values, so extra fields
                            // are tolerated.
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Worked example: when all four keys are present, bits 0–3 are cleared, giving
                // 0xfffffff0, and the direct call is used. If only id and lat arrive, the mask is
                // 0xfffffffc, so the else branch runs and the set bits 2 and 3 tell the defaults
                // constructor to substitute 0.0 and false.
                if (mask0 == 0xfffffff0.toInt()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    return PharmacyLocation(
                            id = id ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                            lat = lat ?: 0.0,
                            long = long ?: 0.0,
                            isAvo = isAvo ?: false
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    @Suppress("UNCHECKED_CAST")
                    val localConstructor = constructorRef ?: PharmacyLocation::class.java.getDeclaredConstructor(java.lang.String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
                    // The trailing int mask and marker select the defaults constructor. For each
                    // set bit it ignores the passed value and uses the declared default, so a
                    // missing id becomes an empty string.
                    return localConstructor.newInstance(
                            id,
                            lat,
                            long,
                            isAvo,
                            mask0,
                            /* DefaultConstructorMarker */ null)
                }
            }

            override fun toJson(writer: JsonWriter, value: PharmacyLocation?) {
                // A null value is rejected; wrapping this adapter with nullSafe is what allows
                // nulls.
                if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                writer.beginObject()
                writer.name("id")
                stringAdapter.toJson(writer, value.id)
                writer.name("lat")
                doubleAdapter.toJson(writer, value.lat)
                writer.name("long")
                doubleAdapter.toJson(writer, value.long)
                writer.name("avo")
                booleanAdapter.toJson(writer, value.isAvo)
                writer.endObject()
            }

        }
