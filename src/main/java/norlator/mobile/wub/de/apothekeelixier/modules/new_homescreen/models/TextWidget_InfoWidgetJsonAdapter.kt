/*
 * Converts TextWidget.InfoWidget to and from a JSON object with eleven properties using Moshi,
 * with each property handled by a delegate adapter taken from the Moshi instance at construction.
 * Several JSON keys differ from the property names; for example "headingFontAndroid" maps to
 * headingFont and "bodyFontAndroidSize" to bodyFontSize. fromJson records which keys appeared in a
 * bitmask. When every key was present it calls the constructor directly; otherwise it reflectively
 * calls the defaults constructor, which is cached in a volatile field shared across calls. toJson
 * always writes all eleven keys in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import android.graphics.Rect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBoolean
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt

import java.lang.reflect.Constructor

class TextWidget_InfoWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextWidget.InfoWidget>() {
  /**
   * selectName returns a key's position in this list, or -1 for an unknown key, so the order here
   * must match the branch numbers and mask bits in fromJson; reordering one without the others
   * would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "frame", "anchorType",
      "bodyColor", "headingFontAndroid", "fontAlignment", "headingColor", "headingFontAndroidSize",
      "bodyFontAndroidSize", "bodyFontAndroid", "compact")

  private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java, setOf(),
      "kind")

  private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, setOf(), "frame")

  private val anchorTypeAdapter: JsonAdapter<HomeScreenWidget.AnchorType> =
      moshi.adapter(HomeScreenWidget.AnchorType::class.java, setOf(), "anchorType")

  /**
   * Volatile so that a constructor looked up by one thread becomes visible to others; if two
   * threads race, each does its own lookup and stores an equivalent constructor, which is
   * harmless.
   */
  @Volatile
  private var constructorRef: Constructor<TextWidget.InfoWidget>? = null
  // Qualifiers are read back from this field by name
  @field:ForceToColorInt
  private val intAtForceToColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(TextWidget_InfoWidgetJsonAdapter::class.java,
      "intAtForceToColorIntAdapter"), "bodyColor")

  /**
   * One typeface adapter is shared by both headingFont and bodyFont.
   */
  private val robotoTypefaceAdapter: JsonAdapter<HomeScreenWidget.RobotoTypeface> =
      moshi.adapter(HomeScreenWidget.RobotoTypeface::class.java, setOf(), "headingFont")

  private val fontAlignmentAdapter: JsonAdapter<HomeScreenWidget.FontAlignment> =
      moshi.adapter(HomeScreenWidget.FontAlignment::class.java, setOf(), "fontAlignment")

  /**
   * This plain int adapter has no qualifier and serves both font sizes, whereas bodyColor and
   * headingColor go through the ForceToColorInt-qualified adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "headingFontSize")
  // Qualifiers are read back from this field by name
  @field:ForceToBoolean
  private val booleanAtForceToBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(TextWidget_InfoWidgetJsonAdapter::class.java,
      "booleanAtForceToBooleanAdapter"), "compact")

  /**
   * Unknown keys are skipped. An explicit JSON null for any known key throws through
   * Util.unexpectedNull, which names both the property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): TextWidget.InfoWidget {
    var kind: WidgetKind? = null
    var frame: Rect? = null
    var anchorType: HomeScreenWidget.AnchorType? = null
    // These starting values are placeholders. If a key is absent, its mask bit stays set, and the
    // defaults constructor replaces the placeholder with the parameter's default.
    var bodyColor: Int? = 0
    var headingFont: HomeScreenWidget.RobotoTypeface? = null
    var fontAlignment: HomeScreenWidget.FontAlignment? = null
    var headingColor: Int? = 0
    var headingFontSize: Int? = 0
    var bodyFontSize: Int? = 0
    var bodyFont: HomeScreenWidget.RobotoTypeface? = null
    var compact: Boolean? = false
    // All bits start set, and reading the key at option index i clears bit i. For example, "kind"
    // clears bit 0 (0xfffffffe) and "compact" clears bit 10 (0xfffffbff).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame", "frame",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          anchorType = anchorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anchorType",
              "anchorType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bodyColor = intAtForceToColorIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyColor",
              "bodyColor", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // The error names the Kotlin property headingFont but the JSON key headingFontAndroid,
          // so messages point at the key actually found in the input.
          headingFont = robotoTypefaceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("headingFont", "headingFontAndroid", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fontAlignment = fontAlignmentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fontAlignment", "fontAlignment", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          headingColor = intAtForceToColorIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingColor",
              "headingColor", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          headingFontSize = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("headingFontSize", "headingFontAndroidSize", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bodyFontSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyFontSize",
              "bodyFontAndroidSize", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          bodyFont = robotoTypefaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyFont",
              "bodyFontAndroid", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          compact = booleanAtForceToBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compact",
              "compact", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low eleven bits clear, so this holds only when every key was read
    // at least once. A repeated key clears the same bit again, and its last value wins.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TextWidget.InfoWidget(
          kind = kind!!,
          frame = frame!!,
          anchorType = anchorType!!,
          bodyColor = bodyColor!!,
          headingFont = headingFont!!,
          fontAlignment = fontAlignment!!,
          headingColor = headingColor!!,
          headingFontSize = headingFontSize!!,
          bodyFontSize = bodyFontSize!!,
          bodyFont = bodyFont!!,
          compact = compact!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TextWidget.InfoWidget> = this.constructorRef ?:
          TextWidget.InfoWidget::class.java.getDeclaredConstructor(WidgetKind::class.java,
              Rect::class.java, HomeScreenWidget.AnchorType::class.java, Int::class.javaPrimitiveType,
              HomeScreenWidget.RobotoTypeface::class.java, HomeScreenWidget.FontAlignment::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, HomeScreenWidget.RobotoTypeface::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The reflective lookup runs only when no constructor has been cached yet; later
                // calls reuse the cached one.
                this.constructorRef = it
              }
      // The eleven values are followed by mask0 as the defaults bitmask and then null for the
      // marker parameter. For example, JSON with only "kind" and "frame" gives mask0 = 0xfffffffc,
      // so the other nine parameters take their defaults.
      return localConstructor.newInstance(kind, frame, anchorType, bodyColor, headingFont,
          fontAlignment, headingColor, headingFontSize, bodyFontSize, bodyFont, compact, mask0,
          null)
    }
  }

  /**
   * A null value throws instead of writing JSON null. Every property is written even when it
   * equals a default, and the Android-suffixed key names are used, so fromJson can read the output
   * back.
   */
  override fun toJson(writer: JsonWriter, value_: TextWidget.InfoWidget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    kindAdapter.toJson(writer, value_.kind)
    writer.name("frame")
    frameAdapter.toJson(writer, value_.frame)
    writer.name("anchorType")
    anchorTypeAdapter.toJson(writer, value_.anchorType)
    writer.name("bodyColor")
    intAtForceToColorIntAdapter.toJson(writer, value_.bodyColor)
    writer.name("headingFontAndroid")
    robotoTypefaceAdapter.toJson(writer, value_.headingFont)
    writer.name("fontAlignment")
    fontAlignmentAdapter.toJson(writer, value_.fontAlignment)
    writer.name("headingColor")
    intAtForceToColorIntAdapter.toJson(writer, value_.headingColor)
    writer.name("headingFontAndroidSize")
    intAdapter.toJson(writer, value_.headingFontSize)
    writer.name("bodyFontAndroidSize")
    intAdapter.toJson(writer, value_.bodyFontSize)
    writer.name("bodyFontAndroid")
    robotoTypefaceAdapter.toJson(writer, value_.bodyFont)
    writer.name("compact")
    booleanAtForceToBooleanAdapter.toJson(writer, value_.compact)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 is the exact length of the resulting label, so the builder never needs to grow.
    return buildString(43) {
        append("GeneratedJsonAdapter(").append("TextWidget.InfoWidget").append(')')
    }
  }
}
