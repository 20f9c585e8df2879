/*
 * Converts a standard button widget to and from a JSON object with eight known keys. Reading
 * stores each key in a local variable and tracks which keys appeared in a bit mask. It then calls
 * either the plain constructor or, when any key was missing, a constructor looked up by reflection
 * that fills in the declared defaults. Writing emits every property in a fixed order. Both
 * directions use the same per-type adapters, which are built once from the Moshi instance passed
 * in.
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
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget.StandardButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBoolean
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt
import java.lang.reflect.Constructor

class ButtonWidget_StandardButtonWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<StandardButtonWidget>() {
  /**
   * The index order here must match the when branches in fromJson: position 0 is kind and 7 is
   * backgroundImage, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "frame", "anchorType",
      "highlightColor", "rounded", "useImageRatio", "imageFrame", "backgroundImage")

  private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java,
      emptySet(), "kind")

  private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(), "frame")

  private val anchorTypeAdapter: JsonAdapter<HomeScreenWidget.AnchorType> =
      moshi.adapter(HomeScreenWidget.AnchorType::class.java, emptySet(), "anchorType")

  /**
   * The qualifier on this field is read back through reflection by the field name given below, so
   * that string must match the property name. The resulting adapter applies whatever conversion
   * ForceToColorInt selects to highlightColor.
   */
  @field:ForceToColorInt
  private val intAtForceToColorIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(ButtonWidget_StandardButtonWidgetJsonAdapter::class.java,
          "intAtForceToColorIntAdapter"), "highlightColor")

  /**
   * Shared by rounded and useImageRatio; its ForceToBoolean qualifier is fetched from this field
   * by the name given below.
   */
  @field:ForceToBoolean
  private val booleanAtForceToBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(ButtonWidget_StandardButtonWidgetJsonAdapter::class.java,
          "booleanAtForceToBooleanAdapter"), "rounded")

  private val backgroundImageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "backgroundImage")

  @Volatile
  private var constructorRef: Constructor<StandardButtonWidget>? = null

  override fun fromJson(reader: JsonReader): StandardButtonWidget {
    var kind: WidgetKind? = null
    var frame: Rect? = null
    var anchorType: HomeScreenWidget.AnchorType? = null
    var highlightColor: Int = 0
    var rounded: Boolean = false
    var useImageRatio: Boolean = false
    var imageFrame: Rect? = null
    var backgroundImage: String? = null
    // Each of the eight low bits stands for one key and stays set until that key is read: bit 0 is
    // kind and bit 7 is backgroundImage. Starting at -1 also leaves the upper 24 bits set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are consumed together with their values, so the reader stays
          // positioned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property fails at once with the key name and the reader
          // path; it does not fall back to the default.
          kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame", "frame",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          anchorType = anchorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "anchorType", "anchorType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          highlightColor = intAtForceToColorIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("highlightColor", "highlightColor", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rounded = booleanAtForceToBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rounded", "rounded", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          useImageRatio = booleanAtForceToBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("useImageRatio", "useImageRatio", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageFrame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageFrame",
              "imageFrame", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // Only backgroundImage may be null. Its bit is still cleared, so an explicit null is
          // kept instead of the declared default.
          backgroundImage = backgroundImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xffffff00 only when all eight bits were cleared, meaning every key was present.
    // The casts then hold, because each non-null field was either assigned or an exception was
    // thrown. For example, JSON lacking only rounded leaves bit 4 set, giving 0xffffff10, which
    // takes the else branch.
    return if (mask0 == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      StandardButtonWidget(
        kind = kind as WidgetKind,
        frame = frame as Rect,
        anchorType = anchorType as HomeScreenWidget.AnchorType,
        highlightColor = highlightColor,
        rounded = rounded,
        useImageRatio = useImageRatio,
        imageFrame = imageFrame as Rect,
        backgroundImage = backgroundImage
      )
    } else {
      // The parameter list is the eight properties, then the mask as an Int, then the marker type.
      // This constructor treats a set bit as a request to use the declared default for that
      // position.
      val localConstructor: Constructor<StandardButtonWidget> = this.constructorRef ?:
          StandardButtonWidget::class.java.getDeclaredConstructor(WidgetKind::class.java, Rect::class.java,
          HomeScreenWidget.AnchorType::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Rect::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For any position whose bit is still set, the local initial value passed here is not used;
      // the trailing null fills the marker slot.
      localConstructor.newInstance(kind, frame, anchorType, highlightColor, rounded, useImageRatio,
          imageFrame, backgroundImage, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StandardButtonWidget?) {
    if (value_ == null) {
      // Nullable values must go through nullSafe(), which handles null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written every time, in the same order as options, so fromJson reads this
    // output back with every bit cleared.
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
    backgroundImageAdapter.toJson(writer, value_.backgroundImage)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ButtonWidget.StandardButtonWidget").append(')')
  }
}
