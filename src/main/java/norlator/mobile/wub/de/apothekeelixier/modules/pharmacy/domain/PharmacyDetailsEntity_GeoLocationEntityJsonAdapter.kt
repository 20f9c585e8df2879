package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.b0.c
import com.squareup.moshi.l
import com.squareup.moshi.s
import com.squareup.moshi.v

import java.lang.reflect.Constructor

/**
 * {@code JsonAdapter} for {@link PharmacyDetailsEntity.GeoLocationEntity}.
 */
internal class PharmacyDetailsEntity_GeoLocationEntityJsonAdapter(moshi: v) : JsonAdapter<PharmacyDetailsEntity.GeoLocationEntity>() {
  private val options: l.a = l.a.a("longitude", "latitude")

  /**
   * Both coordinates are read and written with this one adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.f(Double::class.javaPrimitiveType, emptySet<Annotation>(),
      "longitude")

  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.GeoLocationEntity>? = null

  /**
   * 61 = 21 for the prefix + 39 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(")
      append("PharmacyDetailsEntity.GeoLocationEntity")
      append(')')
    }

  override fun fromJson(reader: l): PharmacyDetailsEntity.GeoLocationEntity {
    // 0.0 only fills the slot when a key is missing. Its still-set mask bit makes the constructor
    // use the declared default instead.
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.s(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.w()
          reader.x()
        }
        0 -> {
          // A null coordinate throws instead of becoming 0.0.
          longitude = doubleAdapter.fromJson(reader) ?: throw c.v("longitude", "longitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw c.v("latitude", "latitude", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.d()
    // Each coordinate clears one bit: longitude gives 0xfffffffe and latitude gives 0xfffffffd.
    // Together they give 0xfffffffc, which means no parameter needs its default.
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
              Double::class.javaPrimitiveType, Integer.TYPE, c.c_3).also { this.constructorRef = it }
      localConstructor.newInstance(
          longitude,
          latitude,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. Nullable positions need this adapter wrapped with nullSafe(), as the
   * message says.
   */
  override fun toJson(writer: s, value_: PharmacyDetailsEntity.GeoLocationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.k("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.g()
  }
}
