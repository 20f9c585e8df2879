/*
 * Converts EmergencyPharmacy objects to and from a JSON object with the keys name, contact,
 * location and emergencyService. Each value goes through an adapter that Moshi supplies at
 * construction. Reading fills four nullable locals while a bitmask records which of the first
 * three keys appeared, and unknown keys are skipped. When all three appeared the primary
 * constructor is called. Otherwise the Kotlin synthetic defaults constructor is looked up by
 * reflection, cached and handed the mask. Writing emits all four keys in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class EmergencyPharmacyJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyPharmacy>() {
    /**
     * Key order fixes the indexes that selectName returns below: 0 is name, 1 contact, 2 location,
     * 3 emergencyService.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "contact", "location", "emergencyService")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val contactAdapter: JsonAdapter<EmergencyPharmacy.Contact> = moshi.adapter(EmergencyPharmacy.Contact::class.java, emptySet(), "contact")
    private val locationAdapter: JsonAdapter<EmergencyPharmacy.Location> = moshi.adapter(EmergencyPharmacy.Location::class.java, emptySet(), "location")
    private val emergencyServiceAdapter: JsonAdapter<EmergencyPharmacy.EmergencyService> = moshi.adapter(EmergencyPharmacy.EmergencyService::class.java, emptySet(), "emergencyService")
    @Volatile private var constructorRef: Constructor<EmergencyPharmacy>? = null

    override fun fromJson(reader: JsonReader): EmergencyPharmacy {
        reader.beginObject()
        var emergencyService: EmergencyPharmacy.EmergencyService? = null
        var name: String? = null
        var contact: EmergencyPharmacy.Contact? = null
        var location: EmergencyPharmacy.Location? = null
        // All bits start set, and reading name, contact or location clears bit 0, 1 or 2, so a bit
        // still set marks a parameter left to its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contact = contactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact", "contact",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // No mask bit for emergencyService: it is required on both construction paths,
                    // and a missing key raises missingProperty.
                    emergencyService = emergencyServiceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("emergencyService", "emergencyService", reader)
                }
                -1 -> {
                    // selectName gives -1 for keys not in options; both the name and its value are
                    // consumed so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff8 only when bits 0 to 2 are all cleared, meaning all three keys were
        // read.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EmergencyPharmacy(
                name = name as kotlin.String,
                contact = contact as EmergencyPharmacy.Contact,
                location = location as EmergencyPharmacy.Location,
                emergencyService = emergencyService ?: throw Util.missingProperty("emergencyService", "emergencyService", reader)
            )
        }
        // Example: name and contact present but location absent leaves mask0 at 0xfffffffc, so
        // this path runs with bit 2 set and the constructor supplies location's default.
        val localConstructor: Constructor<EmergencyPharmacy> = this.constructorRef ?:
                EmergencyPharmacy::class.java.getDeclaredConstructor(String::class.java,
                EmergencyPharmacy.Contact::class.java, EmergencyPharmacy.Location::class.java,
                EmergencyPharmacy.EmergencyService::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(name, contact, location,
                emergencyService ?: throw Util.missingProperty("emergencyService", "emergencyService", reader),
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: EmergencyPharmacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contact")
        contactAdapter.toJson(writer, value_.contact)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("emergencyService")
        emergencyServiceAdapter.toJson(writer, value_.emergencyService)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmergencyPharmacy)"
    }
}
