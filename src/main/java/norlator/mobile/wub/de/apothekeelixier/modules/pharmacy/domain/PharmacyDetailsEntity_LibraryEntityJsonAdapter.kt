/*
 * Converts LibraryEntity to and from a JSON object of six boolean flags using Moshi. fromJson
 * matches each key against options and reads its value with the shared booleanAdapter. It also
 * records which keys it saw in a bit mask. toJson writes all six keys back in a fixed order. When
 * every key was present, the constructor is called directly. Otherwise a defaults constructor is
 * looked up by reflection once, cached in constructorRef and reused by later calls.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsEntity.LibraryEntity
import java.lang.reflect.Constructor

class PharmacyDetailsEntity_LibraryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LibraryEntity>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list means renumbering the when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "newsEnabled",
      "adviceEnabled", "glossaryEnabled", "healingPlantsEnabled", "laboratoryValuesEnabled")

  /**
   * One Boolean adapter serves all six fields; it yields null for a JSON null, which fromJson then
   * rejects.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  /**
   * Cached defaults constructor, marked Volatile so a reference stored by one thread is seen by
   * others; if two threads race, both look it up and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LibraryEntity>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PharmacyDetailsEntity.LibraryEntity").append(')') }

  override fun fromJson(reader: JsonReader): LibraryEntity {
    var enabled: Boolean? = false
    var newsEnabled: Boolean? = false
    var adviceEnabled: Boolean? = false
    var glossaryEnabled: Boolean? = false
    var healingPlantsEnabled: Boolean? = false
    var laboratoryValuesEnabled: Boolean? = false
    // Starts with every bit set, and each key found clears its own bit (enabled is bit 0, through
    // laboratoryValuesEnabled at bit 5), so a bit still set marks a missing field. A repeated key
    // overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            // A JSON null for any flag aborts parsing here rather than falling back to a default.
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          newsEnabled = booleanAdapter.fromJson(reader)
          if (newsEnabled == null) {
            throw Util.unexpectedNull("newsEnabled", "newsEnabled", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          adviceEnabled = booleanAdapter.fromJson(reader)
          if (adviceEnabled == null) {
            throw Util.unexpectedNull("adviceEnabled", "adviceEnabled", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          glossaryEnabled = booleanAdapter.fromJson(reader)
          if (glossaryEnabled == null) {
            throw Util.unexpectedNull("glossaryEnabled", "glossaryEnabled", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          healingPlantsEnabled = booleanAdapter.fromJson(reader)
          if (healingPlantsEnabled == null) {
            throw Util.unexpectedNull("healingPlantsEnabled", "healingPlantsEnabled", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          laboratoryValuesEnabled = booleanAdapter.fromJson(reader)
          if (laboratoryValuesEnabled == null) {
            throw Util.unexpectedNull("laboratoryValuesEnabled", "laboratoryValuesEnabled", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only with bits 0-5 all cleared does the mask equal 0xffffffc0. For example, JSON holding
    // just enabled and newsEnabled leaves mask0 at 0xfffffffc, so the reflective branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
       LibraryEntity(
          enabled = enabled!!,
          newsEnabled = newsEnabled!!,
          adviceEnabled = adviceEnabled!!,
          glossaryEnabled = glossaryEnabled!!,
          healingPlantsEnabled = healingPlantsEnabled!!,
          laboratoryValuesEnabled = laboratoryValuesEnabled!!
       )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LibraryEntity> = this.constructorRef ?:
          LibraryEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as it stands: its still-set bits tell Kotlin's defaults constructor to
      // ignore the false placeholders and use the declared defaults for the missing fields, and
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          enabled,
          newsEnabled,
          adviceEnabled,
          glossaryEnabled,
          healingPlantsEnabled,
          laboratoryValuesEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every field, defaults included, so the output always has all six keys; a null value
   * throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LibraryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("newsEnabled")
    booleanAdapter.toJson(writer, value_.newsEnabled)
    writer.name("adviceEnabled")
    booleanAdapter.toJson(writer, value_.adviceEnabled)
    writer.name("glossaryEnabled")
    booleanAdapter.toJson(writer, value_.glossaryEnabled)
    writer.name("healingPlantsEnabled")
    booleanAdapter.toJson(writer, value_.healingPlantsEnabled)
    writer.name("laboratoryValuesEnabled")
    booleanAdapter.toJson(writer, value_.laboratoryValuesEnabled)
    writer.endObject()
  }
}
