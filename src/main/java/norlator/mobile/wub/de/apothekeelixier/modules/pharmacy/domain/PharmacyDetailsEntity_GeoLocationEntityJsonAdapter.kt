/*
 * Reads and writes PharmacyDetailsEntity.GeoLocationEntity as a JSON object with longitude and
 * latitude. A single double adapter decodes both numbers. fromJson clears a mask bit for each
 * coordinate found and builds the entity directly when both are present. When either is absent, it
 * falls back to the reflectively obtained defaults constructor, which is cached after the first
 * lookup. toJson always writes longitude first, then latitude.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * {@code JsonAdapter} for {@link PharmacyDetailsEntity.GeoLocationEntity}.
 */
internal class PharmacyDetailsEntity_GeoLocationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PharmacyDetailsEntity.GeoLocationEntity>() {
  /**
   * Index 0 is longitude and index 1 is latitude. Swapping the order here would store each value
   * in the other coordinate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude")

  /**
   * Shared by both coordinates. The name longitude only labels errors the adapter reports.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet<Annotation>(),
      "longitude")

  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.GeoLocationEntity>? = null

  /**
   * 61 is the exact length: 21 for the prefix, 39 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(")
      append("PharmacyDetailsEntity.GeoLocationEntity")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PharmacyDetailsEntity.GeoLocationEntity {
    // 0.0 is only a starting value. If the key never appears, the set mask bit makes the
    // constructor ignore it in favour of the declared default.
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null coordinate throws instead of becoming 0.0. A duplicate key keeps the last value
          // read.
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -4 means both bits 0 and 1 were cleared. A payload with only latitude leaves mask0 at -2,
    // with bit 0 set, so longitude takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      PharmacyDetailsEntity.GeoLocationEntity(
          longitude = longitude,
          latitude = latitude
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached).
      val localConstructor: Constructor<PharmacyDetailsEntity.GeoLocationEntity> = this.constructorRef ?:
          PharmacyDetailsEntity.GeoLocationEntity::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          longitude,
          latitude,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PharmacyDetailsEntity.GeoLocationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No check is made on the numeric range of either coordinate. The stored values are written
    // unchanged.
    writer.beginObject()
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.endObject()
  }
}
