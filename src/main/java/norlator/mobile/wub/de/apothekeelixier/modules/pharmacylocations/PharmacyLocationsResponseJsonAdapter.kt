/*
 * Reads and writes PharmacyLocationsResponse with Moshi. The pharmacies array goes to a list
 * adapter that Moshi resolves for List<PharmacyLocation>, which parses each entry with the element
 * adapter. The single bit in mask0 records whether the pharmacies key was seen. That bit picks
 * between direct construction and the reflective defaults constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PharmacyLocationsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PharmacyLocationsResponse>() {

            private val options: JsonReader.Options = JsonReader.Options.of("pharmacies")

            /**
             * Built from a parameterized List type, so the element type survives erasure and each
             * array entry is parsed as a PharmacyLocation.
             */
            private val listOfPharmacyLocationAdapter: JsonAdapter<List<PharmacyLocation>> =
                    moshi.adapter(
                            Types.newParameterizedType(List::class.java, PharmacyLocation::class.java),
                            emptySet(), "pharmacyLocations")

            @Volatile
            private var constructorRef: Constructor<PharmacyLocationsResponse>? = null

            override fun toString(): String {
                return buildString(47) {
                    append("GeneratedJsonAdapter(").append("PharmacyLocationsResponse").append(')')
                }
            }

            override fun fromJson(reader: JsonReader): PharmacyLocationsResponse {
                var pharmacyLocations: List<PharmacyLocation>? = null
                // Bit 0 stands for pharmacyLocations; it starts set and is cleared only when the
                // key is read.
                var mask0 = -1

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        0 -> {
                            // An explicit null array throws; only an absent key falls back to the
                            // empty list.
                            pharmacyLocations = listOfPharmacyLocationAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("pharmacyLocations", "pharmacies", reader)
                            mask0 = mask0 and 0xfffffffe.toInt()
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Example: {"pharmacies":[...]} leaves mask0 at 0xfffffffe, so the list is passed
                // straight in. An input of {} keeps -1, so the reflective path runs and the
                // empty-list default applies.
                if (mask0 == 0xfffffffe.toInt()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    return PharmacyLocationsResponse(
                            pharmacyLocations = pharmacyLocations
                                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocation>")
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    @Suppress("UNCHECKED_CAST")
                    val localConstructor = constructorRef ?: PharmacyLocationsResponse::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
                    // pharmacyLocations is null here. That is allowed because the slot is an
                    // object type and the set bit makes the constructor ignore it.
                    return localConstructor.newInstance(
                            pharmacyLocations,
                            mask0,
                            /* DefaultConstructorMarker */ null)
                }
            }

            override fun toJson(writer: JsonWriter, value: PharmacyLocationsResponse?) {
                // Null values must go through nullSafe; otherwise this throws.
                if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                writer.beginObject()
                writer.name("pharmacies")
                listOfPharmacyLocationAdapter.toJson(writer, value.pharmacyLocations)
                writer.endObject()
            }

        }
