/*
 * Reads and writes NorlatorImageScreenWidget as a JSON object with nine named keys. Each value is
 * handed to a Moshi adapter that is looked up once, in the constructor. fromJson gathers the
 * values into locals and clears one bit in a mask for each key it reads. If every key was present,
 * it calls the plain constructor. If any key was missing, it calls a constructor found by
 * reflection and cached, which fills the gaps with the class defaults. toJson writes the same nine
 * keys back, and position is never read or written.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Point
import android.graphics.Rect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import java.lang.reflect.Constructor

class NorlatorImageScreenWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorlatorImageScreenWidget>() {
    /**
     * selectName returns an index in this order: 0 is frame and 8 is anchorType. The when branches
     * in fromJson and the bit each branch clears both depend on this order, so a new key must go
     * at the end or everything must be renumbered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frame", "kind", "path",
            "scrollable", "zoomable", "offset", "centerPoint", "pinImage", "anchorType")

    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(),
            "frame")

    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java,
            emptySet(), "kind")

    private val pathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "path")

    /**
     * One adapter reads and writes both scrollable and zoomable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isScrollable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "offset")

    private val centerPointAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java,
            emptySet(), "centerPoint")

    private val pinImageAdapter: JsonAdapter<StereoSide> = moshi.adapter(StereoSide::class.java,
            emptySet(), "pinImage")

    private val anchorTypeAdapter: JsonAdapter<AnchorType> = moshi.adapter(AnchorType::class.java,
            emptySet(), "anchorType")

    @Volatile
    private var constructorRef: Constructor<NorlatorImageScreenWidget>? = null

    override fun fromJson(reader: JsonReader): NorlatorImageScreenWidget {
        // The locals start as null, false or 0 placeholders. For a missing key, the mask decides
        // what the widget gets, not these values.
        var frame: Rect? = null
        var kind: WidgetKind? = null
        var path: String? = null
        var isScrollable = false
        var isZoomable = false
        var offset = 0
        var centerPoint: Point? = null
        var pinImage: StereoSide? = null
        var anchorType: AnchorType? = null
        reader.beginObject()
        // All 32 bits start set, and each key read clears its own bit, from frame at bit 0 to
        // anchorType at bit 8. A bit that is still set marks a key missing from the JSON. A
        // repeated key overwrites its local and clears the same bit again.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names, including any position key, are skipped together with their
                    // value, so the reader moves to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws the JsonDataException built by
                    // Util.unexpectedNull, naming both the property and the JSON key. Every branch
                    // below does the same.
                    frame = frameAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("frame", "frame", reader)
                    // 0xfffffffe clears bit 0. Each later branch clears the next bit up, ending
                    // with 0xfffffeff for bit 8.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    kind = kindAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kind", "kind", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    path = pathAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("path", "path", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isScrollable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isScrollable", "scrollable", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isZoomable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isZoomable", "zoomable", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    offset = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offset", "offset", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    centerPoint = centerPointAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("centerPoint", "centerPoint", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    pinImage = pinImageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pinImage", "pinImage", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    anchorType = anchorTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("anchorType", "anchorType", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // All nine JSON fields present: only the position default is needed
        if (mask == 0xfffffe00.toInt()) {

            // Each cast holds because a cleared bit means its local was assigned a non-null value.
            return NorlatorImageScreenWidget(
                    frame = frame as Rect,
                    kind = kind as WidgetKind,
                    path = path as String,
                    isScrollable = isScrollable,
                    isZoomable = isZoomable,
                    offset = offset,
                    centerPoint = centerPoint as Point,
                    pinImage = pinImage as StereoSide,
                    anchorType = anchorType as AnchorType
            )
        } else {
            // With at least one key missing, this path uses the constructor that takes the nine
            // fields, the position, the mask and a marker. Kotlin applies the declared default to
            // every parameter whose mask bit is set. For example, JSON with only frame and path
            // gives mask 0xfffffffa. Kind, both flags, offset, centerPoint, pinImage and
            // anchorType then take the class defaults, and the placeholders passed for them are
            // ignored.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = NorlatorImageScreenWidget::class.java.getDeclaredConstructor(Rect::class.java,
                        WidgetKind::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Point::class.java, StereoSide::class.java, AnchorType::class.java,
                        NorlatorPosition::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Position is passed as null with bit 9 still set, so it always takes its default. The
            // final null fills the marker parameter.
            return localConstructor!!.newInstance(*arrayOf(frame, kind, path, isScrollable, isZoomable,
                    offset, centerPoint, pinImage, anchorType, null, mask, null))
        }
    }

    override fun toJson(writer: JsonWriter, value_: NorlatorImageScreenWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes all nine keys with the same spelling that options reads, so the output reads
            // back through fromJson. Position is left out, so it comes back as its default.
            writer.beginObject()
            writer.name("frame")
            frameAdapter.toJson(writer, value_.frame)
            writer.name("kind")
            kindAdapter.toJson(writer, value_.kind)
            writer.name("path")
            pathAdapter.toJson(writer, value_.path)
            writer.name("scrollable")
            booleanAdapter.toJson(writer, value_.isScrollable)
            writer.name("zoomable")
            booleanAdapter.toJson(writer, value_.isZoomable)
            writer.name("offset")
            intAdapter.toJson(writer, value_.offset)
            writer.name("centerPoint")
            centerPointAdapter.toJson(writer, value_.centerPoint)
            writer.name("pinImage")
            pinImageAdapter.toJson(writer, value_.pinImage)
            writer.name("anchorType")
            anchorTypeAdapter.toJson(writer, value_.anchorType)
            writer.endObject()
        }
    }

    /**
     * Gives the adapter a readable name in logs and debug output.
     */
    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("NorlatorImageScreenWidget").append(')')
        return sb.toString()
    }
}
