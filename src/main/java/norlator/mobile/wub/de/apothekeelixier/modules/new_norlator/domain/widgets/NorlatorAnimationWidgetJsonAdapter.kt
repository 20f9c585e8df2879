/*
 * Converts NorlatorAnimationWidget to and from JSON with Moshi, using one delegate adapter for
 * each of the keys frame, kind, path, mode, direction and animationTime. Reading matches each key
 * by its position in options and records which keys appeared by clearing bits in mask0. The final
 * mask then picks either the plain constructor or the synthetic defaults constructor. Writing
 * emits all six keys in a fixed order. The only state kept between calls is the cached defaults
 * constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import java.lang.reflect.Constructor

/**
 * Construction requires a Moshi instance able to build every delegate adapter below, including one
 * for android.graphics.Rect.
 */
class NorlatorAnimationWidgetJsonAdapter(moshi: Moshi) :
    JsonAdapter<NorlatorAnimationWidget>() {

    /**
     * selectName returns the index of a name in this list, and both the when branches and the mask
     * bits depend on it, so reordering these names means changing fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frame", "kind", "path", "mode", "direction", "animationTime")

    /**
     * No qualifier annotations apply; the last argument is the property name that Moshi puts in
     * error messages.
     */
    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(), "frame")

    private val kindAdapter: JsonAdapter<WidgetKind> =
        moshi.adapter(WidgetKind::class.java, emptySet(), "kind")

    private val pathAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    private val modeAdapter: JsonAdapter<LoopMode> =
        moshi.adapter(LoopMode::class.java, emptySet(), "mode")

    private val directionAdapter: JsonAdapter<TransitionDirection> =
        moshi.adapter(
            TransitionDirection::class.java,
            emptySet(),
            "direction"
        )

    /**
     * A JSON value that is not an integer makes this adapter throw rather than return a default.
     */
    private val animationTimeAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "animationTime")

    @Volatile
    private var constructorRef: Constructor<NorlatorAnimationWidget>? = null

    /**
     * Keys may arrive in any order and a repeated key overwrites the earlier value. An explicit
     * JSON null for any known key throws through Util.unexpectedNull instead of falling back to a
     * default.
     */
    override fun fromJson(reader: JsonReader): NorlatorAnimationWidget {
        var frame: Rect? = null
        var kind: WidgetKind? = null
        var path: String? = null
        var mode: LoopMode? = null
        var direction: TransitionDirection? = null
        var animationTime: Int? = 0
        // All bits start set, and bit n is cleared when the key at options index n is read; a bit
        // still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value drops an unknown key together with its
                    // whole value, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    frame = frameAdapter.fromJson(reader)
                    if (frame == null) {
                        throw Util.unexpectedNull("frame", "frame", reader)
                    }
                    // Reading frame clears bit 0, so mask0 goes from -1 (0xffffffff) to
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    kind = kindAdapter.fromJson(reader)
                    if (kind == null) {
                        throw Util.unexpectedNull("kind", "kind", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    path = pathAdapter.fromJson(reader)
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    mode = modeAdapter.fromJson(reader)
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "mode", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    direction = directionAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction", "direction", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    animationTime = animationTimeAdapter.fromJson(reader)
                    if (animationTime == null) {
                        throw Util.unexpectedNull(
                            "animationTime", "animationTime", reader
                        )
                    }
                    // Bit 5 is the last key bit; once all six are cleared, mask0 equals
                    // 0xffffffc0, which selects the plain constructor below.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        // endObject requires that every name and value inside the object has been consumed, which
        // the loop above ensures.
        reader.endObject()
        // 0xffffffc0 has the low six bits cleared, which means all six keys were read. The
        // NorlatorPosition parameter has no key, so it takes its default in both branches.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters present - invoke the constructor
            return NorlatorAnimationWidget(
                frame = frame as Rect,
                kind = kind as WidgetKind,
                path = path as String,
                mode = mode as LoopMode,
                direction = direction as TransitionDirection,
                animationTime = animationTime as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NorlatorAnimationWidget> =
                this.constructorRef ?:
                NorlatorAnimationWidget::class.java.getDeclaredConstructor(
                    Rect::class.java, WidgetKind::class.java,
                        String::class.java, LoopMode::class.java,
                        TransitionDirection::class.java, Int::class.javaPrimitiveType,
                        NorlatorPosition::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The null after animationTime fills the NorlatorPosition slot; bit 6 is never cleared,
            // so the constructor ignores it and uses the default. Example: reading only frame and
            // path leaves mask0 at 0xfffffffa, so kind, mode, direction, animationTime and the
            // NorlatorPosition parameter take defaults.
            return localConstructor.newInstance(
                frame,
                kind,
                path,
                mode,
                direction,
                animationTime,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing a JSON null; the message points to nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: NorlatorAnimationWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No NorlatorPosition value is written, so a JSON round trip resets it to its default.
        writer.beginObject()
        // Keys are written in the same order as options, and each value goes through the same
        // delegate that reads it.
        writer.name("frame")
        frameAdapter.toJson(writer, value_.frame)
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.name("path")
        pathAdapter.toJson(writer, value_.path)
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("direction")
        directionAdapter.toJson(writer, value_.direction)
        writer.name("animationTime")
        animationTimeAdapter.toJson(writer, value_.animationTime)
        writer.endObject()
    }

    /**
     * The capacity of 44 holds the fixed text built below without the buffer having to grow.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NorlatorAnimationWidget").append(')')
    }
}
