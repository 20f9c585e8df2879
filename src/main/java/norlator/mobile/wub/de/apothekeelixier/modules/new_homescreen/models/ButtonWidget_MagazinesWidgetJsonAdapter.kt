/*
 * Converts ButtonWidget.MagazinesWidget to and from a JSON object through Moshi, using one
 * delegate adapter per property type from the Moshi instance given to the constructor. While
 * reading, each of the eight recognised keys clears its own bit of an int mask. A fully cleared
 * low byte leads to the primary constructor. Any other mask goes to the Kotlin defaults
 * constructor, found by reflection once and kept in a volatile field, which fills missing
 * properties from their declared defaults. Writing emits the eight properties in the same order
 * the reader matches them.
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

class ButtonWidget_MagazinesWidgetJsonAdapter(
  moshi: Moshi
) : com.squareup.moshi.JsonAdapter<ButtonWidget.MagazinesWidget>() {
  /**
   * selectName returns the position in this list, which picks the branch in fromJson and the mask
   * bit to clear; for example "imageFrame" at index 6 clears bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "frame", "anchorType", "highlightColor", "rounded",
      "useImageRatio", "imageFrame", "backgroundImage")

  private val kindAdapter: com.squareup.moshi.JsonAdapter<WidgetKind> =
      moshi.adapter(WidgetKind::class.java, emptySet(), "kind")

  private val frameAdapter: com.squareup.moshi.JsonAdapter<Rect> = moshi.adapter(Rect::class.java,
      emptySet(), "frame")

  private val anchorTypeAdapter: com.squareup.moshi.JsonAdapter<AnchorType> =
      moshi.adapter(AnchorType::class.java, emptySet(), "anchorType")

  /**
   * The qualifier on this field is read back by field name via
   * Types.getFieldJsonQualifierAnnotations, so the field name and the string must match for Moshi
   * to supply the ForceToColorInt adapter.
   */
  @field:ForceToColorInt
  private val intAtForceToColorIntAdapter: com.squareup.moshi.JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(ButtonWidget_MagazinesWidgetJsonAdapter::class.java,
      "intAtForceToColorIntAdapter"), "highlightColor")

  /**
   * Shared by rounded and useImageRatio, so both pass through the ForceToBoolean adapter.
   */
  @field:ForceToBoolean
  private val booleanAtForceToBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(ButtonWidget_MagazinesWidgetJsonAdapter::class.java,
      "booleanAtForceToBooleanAdapter"), "rounded")

  /**
   * backgroundImage is the only property for which a null result is not rejected.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImage")

  /**
   * Holds the defaults constructor after the first incomplete object; volatile so other threads
   * see it, and a repeated first lookup only stores an equal value.
   */
  @Volatile
  private var constructor: Constructor<ButtonWidget.MagazinesWidget>? = null

  /**
   * 50 = 21 for "GeneratedJsonAdapter(" + 28 for "ButtonWidget.MagazinesWidget" + 1 for ')'.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ButtonWidget.MagazinesWidget").append(')') }

  /**
   * A non-nullable property sent as JSON null makes Util.unexpectedNull throw a JsonDataException;
   * absent keys do not fail here.
   */
  override fun fromJson(reader: JsonReader): ButtonWidget.MagazinesWidget {
      var kind: WidgetKind? = null
      var frame: Rect? = null
      var anchorType: AnchorType? = null
      // These values are used only when their key is read; otherwise the bit stays set and the
      // declared default wins.
      var highlightColor: Int = 0
      var rounded: Boolean = false
      var useImageRatio: Boolean = false
      var imageFrame: Rect? = null
      var backgroundImage: String? = null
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
                  // Clears bit 0 only; each later branch clears the bit equal to its index.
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
                  // frameAdapter is reused because imageFrame is also a Rect.
                  imageFrame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageFrame",
                      "imageFrame", reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  // A JSON null is kept and clears bit 7, so an explicit null replaces the
                  // default; only a missing key keeps it.
                  backgroundImage = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
          }
      }
      reader.endObject()
      // Eight properties occupy bits 0 to 7, so reading all of them leaves 0xffffff00; only then
      // are the casts below sure to be non-null.
      if (mask0 == 0xffffff00.toInt()) {
          return ButtonWidget.MagazinesWidget(
              kind = kind as WidgetKind,
              frame = frame as Rect,
              anchorType = anchorType as AnchorType,
              highlightColor = highlightColor,
              rounded = rounded,
              useImageRatio = useImageRatio,
              imageFrame = imageFrame as Rect,
              backgroundImage = backgroundImage
          )
      } else {
          // Some properties are missing: use the defaults constructor with the mask.
          @Suppress("UNCHECKED_CAST")
          var localConstructor: Constructor<ButtonWidget.MagazinesWidget>? = this.constructor
          if (localConstructor == null) {
              // Looks up the constructor taking the eight property types, the Int mask and the
              // DefaultConstructorMarker that Kotlin provides for default arguments; adding or
              // reordering a MagazinesWidget parameter means changing this list and the
              // newInstance call together.
              localConstructor =
                  ButtonWidget.MagazinesWidget::class.java.getDeclaredConstructor(WidgetKind::class.java,
                  Rect::class.java, AnchorType::class.java, Int::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                  Rect::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructor = localConstructor
          }
          // Example: JSON lacking "useImageRatio" leaves bit 5 set, mask0 = 0xffffff20, and the
          // constructor takes useImageRatio's default; the trailing null fills the marker
          // parameter.
          return localConstructor!!.newInstance(
              kind,
              frame,
              anchorType,
              highlightColor,
              rounded,
              useImageRatio,
              imageFrame,
              backgroundImage,
              mask0,
              null
          )
      }
  }

  /**
   * A null value is an error here; wrapping the adapter with nullSafe() makes it emit JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: ButtonWidget.MagazinesWidget?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Properties are written in options order, each through the same delegate adapter that
      // fromJson reads it with.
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
      writer.endObject()
  }
}
