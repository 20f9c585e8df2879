/*
 * Reads and writes NorlatorAudioWidget as a JSON object with the keys frame, kind, path, color and
 * autoplay, and leaves position out in both directions. fromJson walks the object, rejects
 * explicit nulls and records in a bit mask which of the five fields it saw. If all five are
 * present it calls the plain constructor. Otherwise it looks up the default-arguments constructor
 * by reflection, caches it, and lets it supply defaults for the missing fields. toJson writes the
 * same five keys from the widget's properties.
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
 * JSON adapter for NorlatorAudioWidget, reading and writing the fields
 * frame, kind, path, color and autoplay.
 */
class NorlatorAudioWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<NorlatorAudioWidget>() {

    /**
     * The index in this list is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "frame",
        "kind",
        "path",
        "color",
        "autoplay"
    )

    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(), "frame")
    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java, emptySet(), "kind")
    private val pathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")
    private val colorAdapter: JsonAdapter<WidgetColor> = moshi.adapter(WidgetColor::class.java, emptySet(), "color")
    /**
     * "isAutoplay" is the Kotlin property name passed for error reporting; the JSON key read and
     * written is still "autoplay".
     */
    private val autoplayAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAutoplay")

    /**
     * Caches the reflective constructor after the first fallback; threads that race here only
     * repeat the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NorlatorAudioWidget>? = null

    override fun fromJson(reader: JsonReader): NorlatorAudioWidget {
        var frame: Rect? = null
        var kind: WidgetKind? = null
        var path: String? = null
        var color: WidgetColor? = null
        // false is only a placeholder: if the key is absent, bit 4 stays set and the constructor
        // default is used instead.
        var autoplay: Boolean = false
        // Each bit still set marks a constructor parameter that was not read from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch clears its parameter's bit, from frame at bit 0 to autoplay at bit
                // 4, and throws on a JSON null rather than storing it.
                0 -> { frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame", "frame", reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { path = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { autoplay = autoplayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutoplay", "autoplay", reader); mask = mask and 0xFFFFFFEF.toInt() }
                -1 -> { reader.skipName(); reader.skipValue(); continue }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 4 of -1 leaves -32; any missing key leaves its bit set, so a missing
        // "path" gives -28 because bit 2 is still set.
        if (mask == -32) {
            // All five JSON fields were read; only position keeps its default.
            return NorlatorAudioWidget(
                frame as Rect,
                kind as WidgetKind,
                path as String,
                color as WidgetColor,
                autoplay
            )
        }

        // Constructor fallback — the default-arguments constructor fills in every field missing from the JSON.
        val ctor = constructorRef ?: NorlatorAudioWidget::class.java.getDeclaredConstructor(
            Rect::class.java,
            WidgetKind::class.java,
            String::class.java,
            WidgetColor::class.java,
            Boolean::class.javaPrimitiveType,
            NorlatorPosition::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Bit 5 is never cleared, so the null passed for position is always replaced by its
        // default; missing fields passed as null or false are likewise replaced, and the trailing
        // null fills the marker parameter.
        return ctor.newInstance(frame, kind, path, color, autoplay, null, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: NorlatorAudioWidget?) {
        if (value_ == null) {
            // Throws instead of writing a JSON null; wrapping the adapter with nullSafe() handles
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Field order: frame, kind, path, color, autoplay. position is not written.
        writer.name("frame")
        frameAdapter.toJson(writer, value_.frame)
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.name("path")
        pathAdapter.toJson(writer, value_.path)
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.name("autoplay")
        autoplayAdapter.toJson(writer, value_.isAutoplay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NorlatorAudioWidget)"
}
