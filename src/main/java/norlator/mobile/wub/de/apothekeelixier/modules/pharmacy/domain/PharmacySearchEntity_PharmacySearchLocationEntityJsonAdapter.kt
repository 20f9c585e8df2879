/*
 * Maps a pharmacy's location object, an address plus a nested geo location, between JSON and
 * PharmacySearchLocationEntity. Each nested value is delegated to an adapter obtained from the
 * Moshi instance at construction, and that adapter consumes the whole nested object from the
 * reader. Which of the two keys were present is recorded in mask0, and that choice decides between
 * direct construction and the cached default-filling constructor. Output always lists address
 * first, then geoLocation.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PharmacySearchEntity_PharmacySearchLocationEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacySearchEntity.PharmacySearchLocationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "geoLocation")

  /**
   * The trailing field name is what Moshi reports if no adapter can be found for the type when
   * this adapter is created.
   */
  private val nullableAddressAdapter: JsonAdapter<PharmacySearchEntity.Address?> =
      moshi.adapter(PharmacySearchEntity.Address::class.java, emptySet(), "address")

  private val nullableGeoLocationEntityAdapter: JsonAdapter<PharmacySearchEntity.GeoLocationEntity?> =
      moshi.adapter(PharmacySearchEntity.GeoLocationEntity::class.java, emptySet(), "geoLocation")

  @Volatile
  private var constructorRef: Constructor<PharmacySearchEntity.PharmacySearchLocationEntity>? = null

  public override fun fromJson(reader: JsonReader): PharmacySearchEntity.PharmacySearchLocationEntity {
    var address: PharmacySearchEntity.Address? = null
    var geoLocation: PharmacySearchEntity.GeoLocationEntity? = null
    // Only bits 0 (address) and 1 (geoLocation) are used. An empty JSON object leaves mask0 at -1,
    // so both fields take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          geoLocation = nullableGeoLocationEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with the two low bits cleared, meaning both keys were seen, even if either
    // held null. With only address present, mask0 is 0xFFFFFFFE and the reflective branch runs.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return PharmacySearchEntity.PharmacySearchLocationEntity(
        address = address,
        geoLocation = geoLocation
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PharmacySearchEntity.PharmacySearchLocationEntity> = this.constructorRef ?: run {
        // The signature must list the two nested types, a primitive int mask and the marker, in
        // that order. A mismatch makes getDeclaredConstructor throw.
        val constructor = PharmacySearchEntity.PharmacySearchLocationEntity::class.java.getDeclaredConstructor(
            PharmacySearchEntity.Address::class.java,
            PharmacySearchEntity.GeoLocationEntity::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        constructor
      }
      // A null marker is passed because the constructor only uses that parameter to tell itself
      // apart from the primary one.
      return localConstructor.newInstance(
          address,
          geoLocation,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PharmacySearchEntity.PharmacySearchLocationEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("geoLocation")
    nullableGeoLocationEntityAdapter.toJson(writer, value_.geoLocation)
    writer.endObject()
  }

  /**
   * 71 = 21 for "GeneratedJsonAdapter(" + 49 for the class name + 1 for ")".
   */
  public override fun toString(): String = buildString(71) {

    append("GeneratedJsonAdapter(").append("PharmacySearchEntity.PharmacySearchLocationEntity").append(')') }
}
