/*
 * Converts IssueListResponse to and from JSON with Moshi. Reading walks the object once, matching
 * each name against a fixed option list and handing the three ints and the results list to
 * adapters taken from the Moshi instance. A bitmask records which of the four fields appeared. If
 * all four appeared, the primary constructor is called; otherwise the Kotlin default-arguments
 * constructor is called through reflection and cached in a volatile field shared across calls.
 * Writing always emits all four fields in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class IssueListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IssueListResponse>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "offset", "limit", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "total")

  private val listOfIssueListElementAdapter: JsonAdapter<List<IssueListElement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IssueListElement::class.java),
      emptySet(), "results")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; if two threads race, both
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IssueListResponse>? = null

  public override fun fromJson(reader: JsonReader): IssueListResponse {
    val result: IssueListResponse
    var total: Int? = 0
    var offset: Int? = 0
    var limit: Int? = 0
    var results: List<IssueListElement>? = null
    // Each set bit marks a field not yet read: bit 0 total, bit 1 offset, bit 2 limit, bit 3
    // results.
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
          val value = intAdapter.fromJson(reader)
          // A present field with a JSON null throws instead of falling back to the default value.
          total = value ?: throw Util.unexpectedNull("total", "total", reader)
          // Clears bit 0; after reading only "total" the mask is 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          offset = value ?: throw Util.unexpectedNull("offset", "offset", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          limit = value ?: throw Util.unexpectedNull("limit", "limit", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val value = listOfIssueListElementAdapter.fromJson(reader)
          results = value ?: throw Util.unexpectedNull("results", "results", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when all four low bits are cleared; a JSON object without "limit" leaves
    // 0xfffffffb and takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are assigned, invoke the constructor directly
      result = IssueListResponse(
          total = total as Int,
          offset = offset as Int,
          limit = limit as Int,
          results = results as List<IssueListElement>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          IssueListResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
          .also { constructorRef = it }
      // Set bits in the mask tell the synthetic constructor to use the declared default for that
      // parameter, so the placeholder 0 or null passed for a missing field is ignored.
      result = localConstructor.newInstance(
          total,
          offset,
          limit,
          results,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
    return result
  }

  /**
   * A null value throws rather than writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: IssueListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("results")
    listOfIssueListElementAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("IssueListResponse").append(')')
    }
}
