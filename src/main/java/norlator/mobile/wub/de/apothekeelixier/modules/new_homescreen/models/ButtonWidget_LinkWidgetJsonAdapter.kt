/*
 * Reads and writes ButtonWidget.LinkWidget as a JSON object through Moshi, handing each property
 * to an adapter taken from the Moshi instance passed in. fromJson matches each key against a fixed
 * options table and records which of the nine properties appeared in a bit mask. If all nine
 * appeared it calls the primary constructor; otherwise it calls the Kotlin defaults constructor
 * with that mask, so absent properties take their declared defaults. That defaults constructor is
 * looked up by reflection once and cached in a volatile field shared across calls. toJson writes
 * all nine properties in the same order as the options table.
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
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget.AnchorType
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBoolean
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt

import java.lang.reflect.Constructor

class ButtonWidget_LinkWidgetJsonAdapter(
  moshi: Moshi
) : com.squareup.moshi.JsonAdapter<ButtonWidget.LinkWidget>() {
  /**
   * selectName returns a name's index in this list, so the order fixes both the branch taken in
   * fromJson and the mask bit cleared; inserting a name shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "frame", "anchorType", "highlightColor", "rounded",
      "useImageRatio", "imageFrame", "backgroundImage", "link")

  private val kindAdapter: com.squareup.moshi.JsonAdapter<WidgetKind> =
      moshi.adapter(WidgetKind::class.java, emptySet(), "kind")

  private val frameAdapter: com.squareup.moshi.JsonAdapter<Rect> = moshi.adapter(Rect::class.java,
      emptySet(), "frame")

  private val anchorTypeAdapter: com.squareup.moshi.JsonAdapter<AnchorType> =
      moshi.adapter(AnchorType::class.java, emptySet(), "anchorType")

  /**
   * Types.getFieldJsonQualifierAnnotations reads the ForceToColorInt annotation off this field by
   * the name in the string, so Moshi returns the adapter for that qualifier; renaming the field
   * without changing the string breaks the lookup.
   */
  @field:ForceToColorInt
  private val intAtForceToColorIntAdapter: com.squareup.moshi.JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(ButtonWidget_LinkWidgetJsonAdapter::class.java,
      "intAtForceToColorIntAdapter"), "highlightColor")

  /**
   * One qualified adapter serves both rounded and useImageRatio, since both are booleans marked
   * ForceToBoolean.
   */
  @field:ForceToBoolean
  private val booleanAtForceToBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(ButtonWidget_LinkWidgetJsonAdapter::class.java,
      "booleanAtForceToBooleanAdapter"), "rounded")

  /**
   * backgroundImage is the only property whose null result is kept rather than rejected.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImage")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "link")

  @Volatile
  private var constructor: Constructor<ButtonWidget.LinkWidget>? = null

  /**
   * The capacity 45 is the exact result length: 21 for "GeneratedJsonAdapter(", 23 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ButtonWidget.LinkWidget").append(')') }

  /**
   * Any non-nullable property given as JSON null makes Util.unexpectedNull throw a
   * JsonDataException; properties that never appear are not an error here and are left to the
   * constructor's defaults.
   */
  override fun fromJson(reader: JsonReader): ButtonWidget.LinkWidget {
      var kind: WidgetKind? = null
      var frame: Rect? = null
      var anchorType: AnchorType? = null
      // These starting values reach the object only if their key is read; an absent key leaves its
      // bit set and the defaults constructor uses the declared default instead.
      var highlightColor: Int = 0
      var rounded: Boolean = false
      var useImageRatio: Boolean = false
      var imageFrame: Rect? = null
      var backgroundImage: String? = null
      var link: String? = null
      // Each property read from JSON clears its bit in mask0.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                      "kind", reader)
                  // Clears bit 0 only; each branch below clears the single bit matching its index
                  // in options.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame",
                      "frame", reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  anchorType = anchorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anchorType", "anchorType", reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  highlightColor = intAtForceToColorIntAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("highlightColor", "highlightColor", reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  rounded = booleanAtForceToBooleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("rounded", "rounded", reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  useImageRatio = booleanAtForceToBooleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("useImageRatio", "useImageRatio", reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  // imageFrame reuses frameAdapter because it is also a Rect.
                  imageFrame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageFrame",
                      "imageFrame", reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  // An explicit JSON null is accepted and still clears bit 7, so it overrides the
                  // default, whereas an absent key keeps the default.
                  backgroundImage = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
          }
      }
      reader.endObject()
      // Clearing bits 0 through 8 leaves 0xfffffe00, which happens only when every property was
      // read, so the casts below never see null.
      if (mask0 == 0xfffffe00.toInt()) {
          return ButtonWidget.LinkWidget(
              kind = kind as WidgetKind,
              frame = frame as Rect,
              anchorType = anchorType as AnchorType,
              highlightColor = highlightColor,
              rounded = rounded,
              useImageRatio = useImageRatio,
              imageFrame = imageFrame as Rect,
              backgroundImage = backgroundImage,
              link = link as String
          )
      } else {
          // Some properties are missing: use the defaults constructor with the mask.
          @Suppress("UNCHECKED_CAST")
          var localConstructor: Constructor<ButtonWidget.LinkWidget>? = this.constructor
          if (localConstructor == null) {
              // The parameter list is the nine property types, then an Int for the mask and the
              // DefaultConstructorMarker, the shape of the constructor Kotlin provides for default
              // arguments; it must follow LinkWidget's parameter order.
              localConstructor =
                  ButtonWidget.LinkWidget::class.java.getDeclaredConstructor(WidgetKind::class.java,
                  Rect::class.java, AnchorType::class.java, Int::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                  Rect::class.java, String::class.java, String::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructor = localConstructor
          }
          // Arguments go in the same positional order, then mask0 and null for the marker.
          // Example: JSON without "rounded" leaves bit 4 set, mask0 = 0xfffffe10, and the
          // constructor uses rounded's default instead of false.
          return localConstructor!!.newInstance(
              kind,
              frame,
              anchorType,
              highlightColor,
              rounded,
              useImageRatio,
              imageFrame,
              backgroundImage,
              link,
              mask0,
              null
          )
      }
  }

  /**
   * A null value throws NullPointerException instead of writing JSON null; callers that need nulls
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ButtonWidget.LinkWidget?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Writes all nine names in options order, each through the same adapter fromJson reads it
      // with.
      writer.beginObject()
      writer.name("kind")
      kindAdapter.toJson(writer, value_.kind)
      writer.name("frame")
      frameAdapter.toJson(writer, value_.frame)
      writer.name("anchorType")
      anchorTypeAdapter.toJson(writer, value_.anchorType)
      writer.name("highlightColor")
      intAtForceToColorIntAdapter.toJson(writer, value_.highlightColor)
      writer.name("rounded")
      booleanAtForceToBooleanAdapter.toJson(writer, value_.rounded)
      writer.name("useImageRatio")
      booleanAtForceToBooleanAdapter.toJson(writer, value_.useImageRatio)
      writer.name("imageFrame")
      frameAdapter.toJson(writer, value_.imageFrame)
      writer.name("backgroundImage")
      nullableStringAdapter.toJson(writer, value_.backgroundImage)
      writer.name("link")
      stringAdapter.toJson(writer, value_.link)
      writer.endObject()
  }
}
