/*
 * Converts a NorlatorGalleryWidget to and from a JSON object with nine fixed keys, handing each
 * value to an adapter that Moshi supplies when this adapter is built. fromJson gathers values into
 * locals and clears one mask bit per key it reads. It then calls the primary constructor if all
 * nine keys were seen, or otherwise calls the defaults constructor through reflection and caches
 * it in constructorRef. toJson always writes all nine keys. The Rect, Boolean and qualified Long
 * adapters are each shared by two properties.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToEpochMillis
import java.lang.reflect.Constructor

class NorlatorGalleryWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<NorlatorGalleryWidget>() {

  /**
   * A name's index here is both its case number in fromJson and the mask bit it clears, so
   * reordering these names changes both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frame",
      "kind",
      "paths",
      "type",
      "displayPageIndicator",
      "animationTime",
      "showTime",
      "looping",
      "tapArea")

  private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(), "frame")

  private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java,
      emptySet(), "kind")

  private val pathsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "paths")

  private val typeAdapter: JsonAdapter<TransitionEffect> = moshi.adapter(
      TransitionEffect::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDisplayPageIndicator")

  /**
   * Moshi reads the qualifier annotations back from this field by its own name, so renaming the
   * field or dropping the annotation changes which Long adapter is chosen. The adapter serves both
   * animationTime and showTime.
   */
  @field:ForceToEpochMillis
  private val longAtForceToEpochMillisAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      Types.getFieldJsonQualifierAnnotations(NorlatorGalleryWidgetJsonAdapter::class.java, "longAtForceToEpochMillisAdapter"),
      "animationTime")

  /**
   * The field is volatile so other threads see a constructor once it is cached, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NorlatorGalleryWidget>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "NorlatorGalleryWidget" + ")"
  }

  override fun fromJson(reader: JsonReader): NorlatorGalleryWidget? {
    // Starts with all bits set, and each key that is read clears its bit: frame clears bit 0
    // (0xfffffffe) and tapArea clears bit 8 (0xfffffeff). Bits left set tell the defaults
    // constructor which parameters to default.
    var mask = -1
    var frame: Rect? = null
    var kind: WidgetKind? = null
    var paths: List<String>? = null
    var type: TransitionEffect? = null
    // The primitive starting values are placeholders and are passed unchanged to the defaults
    // constructor, which replaces them wherever their bit is still set.
    var displayPageIndicator = false
    var animationTime = 0L
    var showTime = 0L
    var looping = false
    var tapArea: Rect? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options, so the name and its value are skipped. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the property's default.
          frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame", "frame", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          paths = pathsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paths", "paths", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          displayPageIndicator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isDisplayPageIndicator", "displayPageIndicator", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          animationTime = longAtForceToEpochMillisAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "animationTime", "animationTime", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          showTime = longAtForceToEpochMillisAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showTime", "showTime", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          looping = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLooping", "looping",
              reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          tapArea = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tapArea", "tapArea",
              reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has exactly the low nine bits cleared, so this branch runs only when every key
    // appeared. With looping missing, the mask is 0xfffffe80 and the else branch runs.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NorlatorGalleryWidget(frame as Rect, kind as WidgetKind, paths as List<String>,
          type as TransitionEffect, displayPageIndicator,
          animationTime, showTime, looping, tapArea as Rect)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NorlatorGalleryWidget>? = this.constructorRef
      // The parameter types must match the data class constructor in order: nine properties, then
      // NorlatorPosition, the Int mask and the marker type.
      val constructor = localConstructor ?: NorlatorGalleryWidget::class.java.getDeclaredConstructor(
          Rect::class.java, WidgetKind::class.java, List::class.java, TransitionEffect::class.java,
          Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Rect::class.java,
          NorlatorPosition::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Position's bit 9 was never cleared, so passing null makes the constructor use its default.
      // The last null fills the marker slot.
      return constructor.newInstance(frame, kind, paths, type, displayPageIndicator, animationTime,
          showTime, looping, tapArea, null, mask, null)
    }
  }

  /**
   * Every key is written, including tapArea through the shared Rect adapter, even though reading
   * accepts missing keys.
   */
  override fun toJson(writer: JsonWriter, value_: NorlatorGalleryWidget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frame")
    frameAdapter.toJson(writer, value_.frame)
    writer.name("kind")
    kindAdapter.toJson(writer, value_.kind)
    writer.name("paths")
    pathsAdapter.toJson(writer, value_.paths)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("displayPageIndicator")
    booleanAdapter.toJson(writer, value_.isDisplayPageIndicator)
    writer.name("animationTime")
    longAtForceToEpochMillisAdapter.toJson(writer, value_.animationTime)
    writer.name("showTime")
    longAtForceToEpochMillisAdapter.toJson(writer, value_.showTime)
    writer.name("looping")
    booleanAdapter.toJson(writer, value_.isLooping)
    writer.name("tapArea")
    frameAdapter.toJson(writer, value_.tapArea)
    writer.endObject()
  }
}
