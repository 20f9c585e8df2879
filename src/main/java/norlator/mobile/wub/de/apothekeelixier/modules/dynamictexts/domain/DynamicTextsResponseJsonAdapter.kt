/*
 * Converts DynamicTextsResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson records in a bit mask which of the three names appeared. If all three appeared, it
 * builds the object directly; otherwise it goes through the Kotlin default-arguments constructor,
 * so missing fields take their empty-string defaults. toJson always writes all three fields under
 * their JSON names.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DynamicTextsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicTextsResponse>() {
  /**
   * The index of each name here matches the when branches in fromJson: 0, 1, 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationExplanation",
      "priceInformation", "offerExpired")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationExplanation")

  @Volatile
  private var constructorRef: Constructor<DynamicTextsResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DynamicTextsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DynamicTextsResponse {
    var reservationExplanation: String? = null
    var priceInformation: String? = null
    var offerEnd: String? = null
    // All bits start set; clearing bit n records that field n was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null JSON value throws instead of falling back to the default.
          reservationExplanation = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reservationExplanation", "reservationExplanation", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          priceInformation = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("priceInformation", "priceInformation", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          offerEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerEnd",
              "offerExpired", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, which happens only when all three names were read, so
    // all three locals are non-null.
    if (mask0 == 0xfffffff8.toInt()) {
      return DynamicTextsResponse(
        reservationExplanation = reservationExplanation as String,
        priceInformation = priceInformation as String,
        offerEnd = offerEnd as String
      )
    } else {
      // The default-arguments constructor takes the three values, the mask and a marker, and fills
      // defaults for parameters whose bits are still set; e.g. if only priceInformation arrived,
      // mask0 is 0xfffffffd and the other two become empty strings.
      val localConstructor: Constructor<DynamicTextsResponse> = this.constructorRef ?:
          DynamicTextsResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(reservationExplanation, priceInformation, offerEnd,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DynamicTextsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationExplanation")
    stringAdapter.toJson(writer, value_.reservationExplanation)
    writer.name("priceInformation")
    stringAdapter.toJson(writer, value_.priceInformation)
    writer.name("offerExpired")
    stringAdapter.toJson(writer, value_.offerEnd)
    writer.endObject()
  }
}
