/*
 * Converts NorlatorLinkWidget to and from JSON objects with the keys frame, kind and path, handing
 * each value to a Moshi adapter for its type. While reading, a bit mask records which keys were
 * seen. When all three arrive, the adapter calls the primary constructor. Otherwise it
 * reflectively calls the Kotlin defaults constructor, whose lookup is cached in a volatile field.
 * Writing emits the same three keys in a fixed order and leaves position out.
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

class NorlatorLinkWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorlatorLinkWidget>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for frame, 1 for kind and 2
     * for path, while any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frame", "kind",
        "path")

    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(),
        "frame")

    private val kindAdapter: JsonAdapter<WidgetKind> =
        moshi.adapter(WidgetKind::class.java, emptySet(), "kind")

    private val pathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "path")

    /**
     * Caches the reflective defaults constructor; concurrent first calls may each look it up, and
     * whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NorlatorLinkWidget>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NorlatorLinkWidget").append(')')
    }

    override fun fromJson(reader: JsonReader): NorlatorLinkWidget {
        var frame: Rect? = null
        var kind: WidgetKind? = null
        var path: String? = null

        // Starts with every bit set, and each key seen clears its bit (frame bit 0, kind bit 1,
        // path bit 2), so a bit still set later tells the defaults constructor to use that
        // parameter's default. A repeated key simply overwrites the earlier value.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    frame = frameAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here instead of falling back to a default.
                    if (frame == null) {
                        throw Util.unexpectedNull("frame", "frame", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> { 
                    kind = kindAdapter.fromJson(reader)
                    if (kind == null) {
                        throw Util.unexpectedNull("kind", "kind", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    path = pathAdapter.fromJson(reader)
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys seen, -1 with bits 0 to 2 cleared is 0xfffffff8. For example, JSON
        // lacking frame leaves 0xfffffff9, so control takes the reflective branch with bit 0 set
        // and frame passed as null.
        if (_mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NorlatorLinkWidget(
                frame = frame as Rect,
                kind = kind as WidgetKind,
                path = path as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NorlatorLinkWidget> = this.constructorRef ?:
            NorlatorLinkWidget::class.java.getDeclaredConstructor(Rect::class.java, WidgetKind::class.java, String::class.java, NorlatorPosition::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Position is passed as null and its mask bit 3 stays set, so position takes its
            // default on this path; the final null fills the marker parameter.
            return localConstructor.newInstance(
                frame, kind,
                path,
                null,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NorlatorLinkWidget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frame")
        frameAdapter.toJson(writer, value.frame)
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.name("path")
        pathAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
