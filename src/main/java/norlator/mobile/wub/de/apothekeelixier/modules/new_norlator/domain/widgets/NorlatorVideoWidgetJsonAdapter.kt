/*
 * Converts NorlatorVideoWidget to and from JSON through Moshi. fromJson accepts fields in any
 * order, skips unknown names, and records in a bit mask which of the nine fields appeared. When
 * all nine are present, it calls the primary constructor directly. Otherwise it looks up, caches
 * and invokes the constructor that takes a default mask, so absent fields and the position get
 * their declared defaults. toJson writes all nine fields in a fixed order. The sub-adapters are
 * resolved once from the Moshi instance when the adapter is built.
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
 * Moshi adapter mapping NorlatorVideoWidget to and from a JSON object with the nine names in
 * options; position is never read or written.
 */
class NorlatorVideoWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<NorlatorVideoWidget>() {
    /**
     * The index of each name here is the value selectName returns and matches the when branches 0
     * to 8. Reordering the names means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frame", "kind", "path", "previewImagePath", "playButtonImagePath", "autoplay", "fullscreen",
            "hideAfterPlay", "hideControls")

    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(),
            "frame")

    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java,
            emptySet(), "kind")

    /**
     * This adapter is shared by path, previewImagePath and playButtonImagePath; the name passed
     * here only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "path")

    /**
     * A single adapter for primitive boolean serves all four flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isAutoplay")

    @Volatile
    private var constructorRef: Constructor<NorlatorVideoWidget>? = null

    override fun fromJson(reader: JsonReader): NorlatorVideoWidget {
        var frame: Rect? = null
        var kind: WidgetKind? = null
        var path: String? = null
        var previewImagePath: String? = null
        var playButtonImagePath: String? = null
        // These start false, but a value is only used once its mask bit is cleared; otherwise the
        // class default applies.
        var autoplay = false
        var fullscreen = false
        var hideAfterPlay = false
        var hideControls = false
        // Every property read clears its bit; bits still set make the constructor use its default
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name outside options, whose name
            // and full value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to the default, and a repeated
                    // key just overwrites the earlier value.
                    frame = frameAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("frame", "frame", reader)
                    // 0xfffffffe clears bit 0, and the later branches clear bits 1 to 8 in option
                    // order.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    kind = kindAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kind", "kind", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    path = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("path", "path", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    previewImagePath = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("previewImagePath", "previewImagePath", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    playButtonImagePath = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("playButtonImagePath",
                                    "playButtonImagePath", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    // The error names the property isAutoplay and the JSON key autoplay.
                    autoplay = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isAutoplay", "autoplay", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    fullscreen = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFullscreen", "fullscreen", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    hideAfterPlay = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isHideAfterPlay", "hideAfterPlay", reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    hideControls = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isHideControls", "hideControls", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

            }
        }
        reader.endObject()
        // Clearing all nine low bits leaves 0xfffffe00, which means every field was read non-null,
        // so the casts below cannot fail.
        if (mask == 0xfffffe00.toInt()) {
            return NorlatorVideoWidget(
                    frame = frame as Rect,
                    kind = kind as WidgetKind,
                    path = path as String,
                    previewImagePath = previewImagePath as String,
                    playButtonImagePath = playButtonImagePath as String,
                    isAutoplay = autoplay,
                    isFullscreen = fullscreen,
                    isHideAfterPlay = hideAfterPlay,
                    isHideControls = hideControls
            )
        }
        // Signature is the nine properties, NorlatorPosition, the Int mask and the marker; it must
        // match the class's parameters exactly or the lookup throws NoSuchMethodException.
        val constructor = constructorRef ?: NorlatorVideoWidget::class.java.getDeclaredConstructor(
                Rect::class.java, WidgetKind::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                NorlatorPosition::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The position is passed as null with its bit 9 still set, so it takes the class default.
        // For example, JSON lacking only autoplay leaves the mask at 0xfffffe20, so isAutoplay
        // also takes its default. The trailing null fills the marker parameter.
        return constructor.newInstance(frame, kind, path, previewImagePath, playButtonImagePath,
                autoplay, fullscreen, hideAfterPlay, hideControls, null, mask, null)
    }

    override fun toJson(writer: JsonWriter,
                        widget: NorlatorVideoWidget?) {

        if (widget == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every field is written, defaults included, under the same keys fromJson matches, while
        // the position is left out.
        writer.name("frame")
        frameAdapter.toJson(writer, widget.frame)
        writer.name("kind")
        kindAdapter.toJson(writer, widget.kind)
        writer.name("path")
        stringAdapter.toJson(writer, widget.path)
        writer.name("previewImagePath")
        stringAdapter.toJson(writer, widget.previewImagePath)
        writer.name("playButtonImagePath")
        stringAdapter.toJson(writer, widget.playButtonImagePath)
        // The property isAutoplay is written under the key autoplay, matching options index 5.
        writer.name("autoplay")
        booleanAdapter.toJson(writer, widget.isAutoplay)
        writer.name("fullscreen")
        booleanAdapter.toJson(writer, widget.isFullscreen)
        writer.name("hideAfterPlay")
        booleanAdapter.toJson(writer, widget.isHideAfterPlay)
        writer.name("hideControls")
        booleanAdapter.toJson(writer, widget.isHideControls)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("NorlatorVideoWidget")
                .append(')').toString()
    }
}
