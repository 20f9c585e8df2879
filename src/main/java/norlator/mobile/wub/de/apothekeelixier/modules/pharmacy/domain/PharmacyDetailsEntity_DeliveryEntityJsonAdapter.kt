package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.b0.c
import com.squareup.moshi.l
import com.squareup.moshi.s
import com.squareup.moshi.v

import java.lang.reflect.Constructor

/**
 * {@code JsonAdapter} for {@link PharmacyDetailsEntity.DeliveryEntity}.
 */
internal class PharmacyDetailsEntity_DeliveryEntityJsonAdapter(moshi: v) : JsonAdapter<PharmacyDetailsEntity.DeliveryEntity>() {
  /**
   * The position of each name here is the case number used in fromJson, so a reorder must be
   * mirrored there.
   */
  private val options: l.a = l.a.a("enabled", "termsAndConditions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.f(Boolean::class.javaPrimitiveType, emptySet<Annotation>(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet<Annotation>(), "termsAndConditions")

  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.DeliveryEntity>? = null

  /**
   * 58 is the exact length: 21 for the prefix, 36 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("PharmacyDetailsEntity.DeliveryEntity")
      append(')')
    }

  override fun fromJson(reader: l): PharmacyDetailsEntity.DeliveryEntity {
    var enabled: Boolean = false
    var termsAndConditions: String? = null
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
          // A JSON null throws here instead of leaving the default in place.
          enabled = booleanAdapter.fromJson(reader) ?: throw c.v("enabled", "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          termsAndConditions = stringAdapter.fromJson(reader) ?:
              throw c.v("termsAndConditions", "termsAndConditions", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.d()
    // Each key found clears its own bit of mask0, which starts at -1. "enabled" clears bit 0
    // (0xfffffffe) and "termsAndConditions" clears bit 1 (0xfffffffd). Only when both were read is
    // the value 0xfffffffc, so every argument then comes from JSON.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      PharmacyDetailsEntity.DeliveryEntity(
          enabled = enabled,
          termsAndConditions = termsAndConditions as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached).
      val localConstructor: Constructor<PharmacyDetailsEntity.DeliveryEntity> = this.constructorRef ?:
          PharmacyDetailsEntity.DeliveryEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Integer.TYPE, c.c_3).also { this.constructorRef = it }
      // Bits still set tell the defaults constructor which parameters take their declared default.
      // If only "enabled" was present, mask0 is 0xfffffffe and termsAndConditions is defaulted.
      localConstructor.newInstance(
          enabled,
          termsAndConditions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: s, value_: PharmacyDetailsEntity.DeliveryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.k("termsAndConditions")
    stringAdapter.toJson(writer, value_.termsAndConditions)
    writer.g()
  }
}
