/*
 * Reads and writes the longitude, latitude and distance of a pharmacy search result as a JSON
 * object with three nullable numbers. fromJson tracks which keys appeared in mask0, and the mask
 * decides between a plain constructor call and a cached reflective constructor that supplies
 * defaults for the missing keys. toJson writes the three keys back in the same order, so a value
 * read and then written keeps its known fields and drops any unknown ones.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PharmacySearchEntity_GeoLocationEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PharmacySearchEntity.GeoLocationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude",
      "distance")

  /**
   * The boxed Double type is used so that a JSON null reads as null and a null property writes as
   * null, matching the nullable properties.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "longitude")

  @Volatile
  private var constructorRef: Constructor<PharmacySearchEntity.GeoLocationEntity>? = null

  public override fun fromJson(reader: JsonReader): PharmacySearchEntity.GeoLocationEntity {
    var longitude: Double? = null
    var latitude: Double? = null
    var distance: Double? = null
    // Bits 0, 1 and 2 stand for longitude, latitude and distance. Reading a key twice clears the
    // same bit again, and the later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          distance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only longitude and latitude present, mask0 is -1 & ~1 & ~2 = 0xFFFFFFFC, which
    // differs from 0xFFFFFFF8, so distance gets its default through the reflective path.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return PharmacySearchEntity.GeoLocationEntity(
        longitude = longitude,
        latitude = latitude,
        distance = distance
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PharmacySearchEntity.GeoLocationEntity> = this.constructorRef ?: run {
        // Parameter types must match the declared constructor exactly: boxed Double for each
        // nullable field, primitive int for the mask and the marker class last. Otherwise
        // getDeclaredConstructor throws NoSuchMethodException.
        val constructor = PharmacySearchEntity.GeoLocationEntity::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            Double::class.javaObjectType, Double::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        constructor
      }
      return localConstructor.newInstance(
          longitude,
          latitude,
          distance,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here. Whether a null field is actually emitted depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PharmacySearchEntity.GeoLocationEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }

  /**
   * 60 = 21 for the prefix + 38 for the class name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(60) {

    append("GeneratedJsonAdapter(").append("PharmacySearchEntity.GeoLocationEntity").append(')') }
}
