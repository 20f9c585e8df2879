package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.b0.c
import com.squareup.moshi.l
import com.squareup.moshi.s
import com.squareup.moshi.v

import java.lang.reflect.Constructor

/**
 * {@code JsonAdapter} for {@link PharmacyDetailsEntity.FaceTimeEntity}.
 */
internal class PharmacyDetailsEntity_FaceTimeEntityJsonAdapter(moshi: v) : JsonAdapter<PharmacyDetailsEntity.FaceTimeEntity>() {
  /**
   * The JSON key is "previewEnabled" but the property is enabled. fromJson and toJson both use
   * this key, so written output reads back in.
   */
  private val options: l.a = l.a.a("previewEnabled", "contact")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.f(Boolean::class.javaPrimitiveType, emptySet<Annotation>(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet<Annotation>(), "contact")

  /**
   * This is looked up on the first read that needs defaults and then reused for every later one.
   */
  @Volatile
  private var constructorRef: Constructor<PharmacyDetailsEntity.FaceTimeEntity>? = null

  /**
   * 58 = 21 for the prefix + 36 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("PharmacyDetailsEntity.FaceTimeEntity")
      append(')')
    }

  override fun fromJson(reader: l): PharmacyDetailsEntity.FaceTimeEntity {
    // If "previewEnabled" is absent, this false is only a placeholder. Its mask bit stays set, so
    // the constructor's own default is used.
    var enabled: Boolean = false
    var contact: String? = null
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
          enabled = booleanAdapter.fromJson(reader) ?: throw c.v("enabled", "previewEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contact = stringAdapter.fromJson(reader) ?: throw c.v("contact", "contact", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.d()
    // "previewEnabled" clears bit 0 and "contact" clears bit 1. Only 0xfffffffc means both keys
    // were present and the constructor can be called with no defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      PharmacyDetailsEntity.FaceTimeEntity(
          enabled = enabled,
          contact = contact as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached).
      val localConstructor: Constructor<PharmacyDetailsEntity.FaceTimeEntity> = this.constructorRef ?:
          PharmacyDetailsEntity.FaceTimeEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Integer.TYPE, c.c_3).also { this.constructorRef = it }
      localConstructor.newInstance(
          enabled,
          contact,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: s, value_: PharmacyDetailsEntity.FaceTimeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("previewEnabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.k("contact")
    stringAdapter.toJson(writer, value_.contact)
    writer.g()
  }
}
