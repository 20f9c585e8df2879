/*
 * Reads and writes a NorlatorPopoverWidget as a JSON object with eight named fields, handing each
 * value to an adapter obtained from Moshi when the adapter is built. fromJson matches keys against
 * a fixed list of names and records each field it receives in a bitmask. When all eight fields
 * arrived, it calls the eight-argument constructor directly. When any field was absent, it instead
 * calls a cached reflective constructor that lets the missing fields fall back to their defaults.
 * toJson writes the same eight fields in a fixed order and leaves position out.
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

class NorlatorPopoverWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorlatorPopoverWidget>() {

    /**
     * The index order here sets the branch numbers in fromJson: frame is 0 and closeButtonColor is
     * 7, so reordering these names means renumbering both the branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frame",
            "kind", "path", "popoverFrame", "hitTestColor", "displaysCloseButton",
            "zoomable", "closeButtonColor")

    /**
     * Shared by frame and popoverFrame, which are both Rect values.
     */
    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter<Rect>(Rect::class.java,
            emptySet(), "frame")

    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter<WidgetKind>(WidgetKind::class.java,
            emptySet(), "kind")

    private val pathAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "path")

    private val hitTestColorAdapter: JsonAdapter<OverlayColor> = moshi.adapter<OverlayColor>(OverlayColor::class.java,
            emptySet(), "hitTestColor")

    /**
     * One primitive Boolean adapter serves both displaysCloseButton and zoomable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isDisplaysCloseButton")

    private val closeButtonColorAdapter: JsonAdapter<ScreenColor> = moshi.adapter<ScreenColor>(ScreenColor::class.java,
            emptySet(), "closeButtonColor")

    /**
     * Looked up on the first read that misses a field and reused afterwards. Volatile makes the
     * stored reference visible to other threads, and concurrent first reads may simply look it up
     * more than once.
     */
    @Volatile
    private var constructorRef: Constructor<NorlatorPopoverWidget>? = null

    override fun fromJson(reader: JsonReader): NorlatorPopoverWidget {
        // These are primitive placeholders: if a flag is absent, this false is still passed, but
        // its mask bit tells the constructor to use the declared default instead.
        var isZoomable = false
        var isDisplaysCloseButton = false
        // Each property read clears its bit; if all eight are cleared the primary constructor is used
        var mask0 = -1
        var frame: Rect? = null
        var kind: WidgetKind? = null
        var path: String? = null
        var popoverFrame: Rect? = null
        var hitTestColor: OverlayColor? = null
        var closeButtonColor: ScreenColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default. A
                    // repeated key overwrites the earlier value and clears the same bit again.
                    frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame",
                            "frame", reader)
                    mask0 = mask0 and 0xFffffffe.toInt()
                }
                1 -> {
                    kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                            "kind", reader)
                    mask0 = mask0 and 0xFffffffd.toInt()
                }
                2 -> {
                    path = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                            "path", reader)
                    mask0 = mask0 and 0xFffffffb.toInt()
                }
                3 -> {
                    popoverFrame = frameAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("popoverFrame", "popoverFrame", reader)
                    mask0 = mask0 and 0xFffffff7.toInt()
                }
                4 -> {
                    hitTestColor = hitTestColorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hitTestColor", "hitTestColor", reader)
                    mask0 = mask0 and 0xFfffffef.toInt()
                }
                5 -> {
                    val boolean: Boolean = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDisplaysCloseButton", "displaysCloseButton", reader)
                    isDisplaysCloseButton = boolean
                    mask0 = mask0 and 0xFfffffdf.toInt()
                }
                6 -> {
                    val boolean: Boolean = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isZoomable", "zoomable", reader)
                    isZoomable = boolean
                    mask0 = mask0 and 0xFfffffbf.toInt()
                }
                7 -> {
                    closeButtonColor = closeButtonColorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("closeButtonColor", "closeButtonColor", reader)
                    mask0 = mask0 and 0xFfffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON without zoomable leaves bit 6 set, so mask0 is 0xFFFFFF40 and the
        // reflective branch runs.
        if (mask0 == 0xFfffff00.toInt()) {
            // These casts hold because every cleared bit means that variable received a non-null
            // value.
            return NorlatorPopoverWidget(frame as Rect, kind as WidgetKind, path as String, popoverFrame as Rect,
                    hitTestColor as OverlayColor, isDisplaysCloseButton, isZoomable, closeButtonColor as ScreenColor)
        } else {
            // The extra parameters are position, the int mask and the marker. Position is passed
            // null and its bit stays set in mask0, so it always takes its default.
            val localConstructor: Constructor<NorlatorPopoverWidget> = this.constructorRef ?:
                    NorlatorPopoverWidget::class.java.getDeclaredConstructor(Rect::class.java,
                            WidgetKind::class.java, String::class.java, Rect::class.java,
                            OverlayColor::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, ScreenColor::class.java,
                            NorlatorPosition::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(frame, kind, path, popoverFrame, hitTestColor,
                    isDisplaysCloseButton, isZoomable, closeButtonColor, null, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NorlatorPopoverWidget?) {
        // Rejects null, so callers must wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names match the options list, so output read back through fromJson clears all eight
        // bits and takes the direct constructor path.
        writer.name("frame")
        frameAdapter.toJson(writer, value.frame)
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.name("path")
        pathAdapter.toJson(writer, value.path)
        writer.name("popoverFrame")
        frameAdapter.toJson(writer, value.popoverFrame)
        writer.name("hitTestColor")
        hitTestColorAdapter.toJson(writer, value.hitTestColor)
        writer.name("displaysCloseButton")
        booleanAdapter.toJson(writer, value.isDisplaysCloseButton)
        writer.name("zoomable")
        booleanAdapter.toJson(writer, value.isZoomable)
        writer.name("closeButtonColor")
        closeButtonColorAdapter.toJson(writer, value.closeButtonColor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NorlatorPopoverWidget)"
    }
}
