/*
 * Converts EmergencyPharmacy.Location to and from a JSON object holding a nested address, an
 * optional geoLocation and a numeric distance. Nested parts go to adapters obtained from the Moshi
 * instance, so the address object is handled by whatever adapter Moshi returns for
 * EmergencyPharmacy.Address. fromJson tracks which keys are present in a bit mask: it builds the
 * value directly when all three appeared, and otherwise through a cached reflective constructor.
 * toJson writes all three keys in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.Location

import java.lang.reflect.Constructor

class EmergencyPharmacy_LocationJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyPharmacy.Location>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "geoLocation", "distance")

  private val addressAdapter: JsonAdapter<EmergencyPharmacy.Address> =
      moshi.adapter(EmergencyPharmacy.Address::class.java, emptySet(), "address")

  /**
   * geoLocation uses the package-level Location type imported above, not
   * EmergencyPharmacy.Location, which this adapter produces.
   */
  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "geoLocation")

  /**
   * Returns a boxed Double; its result is unboxed below, so a null must be rejected first.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "distance")

  /**
   * Cached after the first lookup; a race between threads can at most repeat it.
   */
  @Volatile
  private var constructorRef: Constructor<EmergencyPharmacy.Location>? = null

  /**
   * Capacity 48 matches the output length, one more than the other adapters because this type name
   * is one character longer.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EmergencyPharmacy.Location").append(')')
  }

  override fun fromJson(reader: JsonReader): EmergencyPharmacy.Location {
    // A primitive double cannot hold null, so it starts at 0.0; if distance never appears, bit 2
    // stays set and the constructor's default applies.
    var distance: Double = 0.0
    var address: EmergencyPharmacy.Address? = null
    var geoLocation: Location? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null address fails, so a value that reaches the direct constructor call has been
          // checked.
          address = addressAdapter.fromJson(reader)
          if (address == null) {
              throw Util.unexpectedNull("address", "address", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          geoLocation = nullableLocationAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for distance throws here, since the field is a non-null double.
          distance = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("distance", "distance", reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"address":{},"distance":1.5} leaves only bit 1 set, giving 0xfffffffa, so
    // geoLocation takes its default through the reflective constructor.
    if (mask == 0xfffffff8.toInt()) {
      return EmergencyPharmacy.Location(
        address as EmergencyPharmacy.Address,
        geoLocation,
        distance
      )}
    // Parameter types must match the declared constructor exactly: primitive double via
    // java.lang.Double.TYPE, then Int for the mask, then the marker type.
    val localConstructor: Constructor<EmergencyPharmacy.Location> =
        this.constructorRef ?: EmergencyPharmacy.Location::class.java.getDeclaredConstructor(EmergencyPharmacy.Address::class.java, Location::class.java, java.lang.Double.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(address, geoLocation, distance, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyPharmacy.Location?) {
    // Null values are refused; wrap with nullSafe to allow them.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("geoLocation")
    // A null geoLocation is written through the nullable adapter; whether the key then appears
    // depends on the writer's serializeNulls setting.
    nullableLocationAdapter.toJson(writer, value_.geoLocation)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }
}
