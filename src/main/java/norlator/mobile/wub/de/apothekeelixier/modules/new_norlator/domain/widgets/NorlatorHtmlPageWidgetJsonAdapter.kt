/*
 * Converts NorlatorHtmlPageWidget to and from a JSON object with the keys frame, kind, path,
 * reloadOnEveryShow and disableUserInteraction, using Moshi. Reading matches each key against an
 * options table, passes the value to a per-type adapter and records each key it sees in a bit
 * mask, skipping unknown keys. If all five keys were seen, the primary constructor is called.
 * Otherwise a default-arguments constructor, looked up once by reflection and cached, fills in the
 * missing values. Writing always emits all five keys in a fixed order.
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

class NorlatorHtmlPageWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorlatorHtmlPageWidget>() {

    /**
     * selectName returns the index in this table, so this order must match the branch numbers 0 to
     * 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "frame", "kind", "path",
        "reloadOnEveryShow", "disableUserInteraction"
    )

    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(
        Rect::class.java, emptySet(), "frame"
    )

    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(
        WidgetKind::class.java, emptySet(), "kind"
    )

    private val pathAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "path"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isReloadOnEveryShow"
    )

    @Volatile
    private var constructorRef: Constructor<NorlatorHtmlPageWidget>? = null

    override fun fromJson(reader: JsonReader): NorlatorHtmlPageWidget {
        // Each bit cleared in the mask marks a property that was present in the JSON
        var mask = -1
        var frame: Rect? = null
        var kind: WidgetKind? = null
        var path: String? = null
        var reloadOnEveryShow = false
        var disableUserInteraction = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed so the reader stays in step with
                    // the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here; only a missing key counts as absent.
                    frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frame", "frame", reader
                    )
                    // -0x02 is every bit except bit 0, so this clears the frame bit; the later
                    // branches clear bits 1 to 4 the same way.
                    mask = mask and (-0x02)
                }
                1 -> {
                    kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "kind", "kind", reader
                    )
                    mask = mask and (-0x03)
                }
                2 -> {
                    path = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "path", "path", reader
                    )
                    mask = mask and (-0x05)
                }
                3 -> {
                    reloadOnEveryShow = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isReloadOnEveryShow", "reloadOnEveryShow",
                            reader
                        )
                    mask = mask and (-0x09)
                }
                4 -> {
                    disableUserInteraction = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isDisableUserInteraction", "disableUserInteraction",
                            reader
                        )
                    mask = mask and (-0x11)
                }
            }
        }
        reader.endObject()

        // Clearing all five low bits turns -1 into -32. Example: JSON without path clears bits 0,
        // 1, 3 and 4 only, which gives -28 and takes the else branch.
        if (mask == -32) {
            return NorlatorHtmlPageWidget(
                frame = frame as Rect,
                kind = kind as WidgetKind,
                path = path as String,
                isReloadOnEveryShow = reloadOnEveryShow,
                isDisableUserInteraction = disableUserInteraction
            )
        } else {
            // The signature is the five properties, then position, the int mask and the default
            // marker, and it must match the class constructor exactly or the lookup fails.
            val localConstructor = this.constructorRef ?:
            NorlatorHtmlPageWidget::class.java.getDeclaredConstructor(
                Rect::class.java,
                WidgetKind::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                NorlatorPosition::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set bits in the mask make the constructor use declared defaults, so the nulls passed
            // for absent values are ignored. Position's bit is never cleared, so position always
            // takes its default.
            return localConstructor.newInstance(
                frame, kind, path,
                reloadOnEveryShow, disableUserInteraction,
                null, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NorlatorHtmlPageWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Position is not written, so a round trip through JSON resets it to its default.
        writer.beginObject()
        writer.name("frame")
        frameAdapter.toJson(writer, value_.frame)
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.name("path")
        pathAdapter.toJson(writer, value_.path)
        writer.name("reloadOnEveryShow")
        booleanAdapter.toJson(writer, value_.isReloadOnEveryShow)
        writer.name("disableUserInteraction")
        booleanAdapter.toJson(writer, value_.isDisableUserInteraction)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NorlatorHtmlPageWidget)"
    }
}
