/*
 * Converts ButtonWidget.ChatButtonWidget to and from JSON with Moshi. The constructor resolves
 * delegate adapters from the Moshi instance. Both Rect fields share one adapter, both flags share
 * the ForceToBoolean-qualified one, and the highlight color uses the ForceToColorInt-qualified
 * one. fromJson reads fields in any order and records in a bit mask which of the eight were
 * present. It then calls either the primary constructor or, when some were absent, a reflective
 * constructor that applies the defaults. toJson writes all eight properties in a fixed order.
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
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBoolean
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt
import java.lang.reflect.Constructor

internal class ButtonWidget_ChatButtonWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonWidget.ChatButtonWidget>() {
    /**
     * The order of these names fixes the indexes that selectName returns, which the branches in
     * fromJson match, so reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kind",
        "imageFrame",
        "frame",
        "useImageRatio",
        "highlightColor",
        "rounded",
        "anchorType",
        "backgroundImage"
    )

    private val kindAdapter: JsonAdapter<WidgetKind> =
        moshi.adapter(WidgetKind::class.java, emptySet(), "kind")

    /**
     * Shared by imageFrame and frame. The last argument only names the field in error messages.
     */
    private val rectAdapter: JsonAdapter<Rect> =
        moshi.adapter(Rect::class.java, emptySet(), "imageFrame")

    @ForceToBoolean
    private val booleanAtForceToBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, Types.getFieldJsonQualifierAnnotations(
            ButtonWidget_ChatButtonWidgetJsonAdapter::class.java, "booleanAtForceToBooleanAdapter"
        ), "useImageRatio")

    /**
     * Same lookup as above, with the ForceToColorInt qualifier selecting the Int adapter used for
     * highlightColor.
     */
    @ForceToColorInt
    private val intAtForceToColorIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, Types.getFieldJsonQualifierAnnotations(
            ButtonWidget_ChatButtonWidgetJsonAdapter::class.java,
            "intAtForceToColorIntAdapter"
        ), "highlightColor")

    private val anchorTypeAdapter: JsonAdapter<HomeScreenWidget.AnchorType> =
        moshi.adapter(
            HomeScreenWidget.AnchorType::class.java, emptySet(), "anchorType"
        )

    private val backgroundImageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "backgroundImage")

    @Volatile
    private var constructorRef: Constructor<ButtonWidget.ChatButtonWidget>? = null

    override fun toString(): String = StringBuilder(51)
        .append("GeneratedJsonAdapter(").append("ButtonWidget.ChatButtonWidget").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): ButtonWidget.ChatButtonWidget {
        // The primitive parameters start at zero values instead of null because the reflective
        // constructor unboxes them, and a null argument would make newInstance throw even where
        // the default replaces it.
        var useImageRatio: Boolean? = false
        var highlightColor: Int? = 0
        var rounded: Boolean? = false
        reader.beginObject()
        // Every parameter read from the JSON clears its bit; set bits fall back to defaults
        var mask = -1
        var kind: WidgetKind? = null
        var imageFrame: Rect? = null
        var frame: Rect? = null
        var anchorType: HomeScreenWidget.AnchorType? = null
        var backgroundImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON
                    // properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    kind = kindAdapter.fromJson(reader)
                    if (kind == null) {
                        // An explicit JSON null for a non-null field throws JsonDataException
                        // here, naming the field and the reader's path.
                        throw Util.unexpectedNull("kind", "kind", reader)
                    }
                    // Example: reading kind clears bit 0, so mask goes from -1 (all bits set) to
                    // 0xfffffffe.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    imageFrame = rectAdapter.fromJson(reader)
                    if (imageFrame == null) {
                        throw Util.unexpectedNull("imageFrame", "imageFrame", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    frame = rectAdapter.fromJson(reader)
                    if (frame == null) {
                        throw Util.unexpectedNull("frame", "frame", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    useImageRatio = booleanAtForceToBooleanAdapter.fromJson(reader)
                    if (useImageRatio == null) {
                        throw Util.unexpectedNull("useImageRatio", "useImageRatio", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    highlightColor = intAtForceToColorIntAdapter.fromJson(reader)
                    if (highlightColor == null) {
                        throw Util.unexpectedNull("highlightColor", "highlightColor", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    rounded = booleanAtForceToBooleanAdapter.fromJson(reader)
                    if (rounded == null) {
                        throw Util.unexpectedNull("rounded", "rounded", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    anchorType = anchorTypeAdapter.fromJson(reader)
                    if (anchorType == null) {
                        throw Util.unexpectedNull("anchorType", "anchorType", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    backgroundImage = backgroundImageAdapter.fromJson(reader)
                    // backgroundImage is the only field accepted as null. An explicit null still
                    // clears bit 7, so the null is kept and not replaced by the default.
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 7 all cleared means every field came from the JSON. The non-null assertions
        // then hold because each branch rejected null, except backgroundImage, which is nullable.
        if (mask == 0xffffff00.toInt()) {
            return ButtonWidget.ChatButtonWidget(
                kind = kind!!,
                imageFrame = imageFrame!!,
                frame = frame!!,
                useImageRatio = useImageRatio!!,
                highlightColor = highlightColor!!,
                rounded = rounded!!,
                anchorType = anchorType!!,
                backgroundImage = backgroundImage
            )
        }
        // Some fields were missing: use the synthetic constructor that applies the defaults
        val localConstructor = this.constructorRef
            ?: ButtonWidget.ChatButtonWidget::class.java.getDeclaredConstructor(
                WidgetKind::class.java,
                Rect::class.java,
                Rect::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                HomeScreenWidget.AnchorType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with defaults, and the
        // trailing null fills the marker parameter. Example: if only rounded is missing, bit 5
        // stays set and mask is 0xffffff20.
        return localConstructor.newInstance(
            kind,
            imageFrame,
            frame,
            useImageRatio,
            highlightColor,
            rounded,
            anchorType,
            backgroundImage,
            mask,
            null
        )
    }

    /**
     * A null widget is rejected, so callers that need nulls must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, widget: ButtonWidget.ChatButtonWidget?): Unit {
        if (widget == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        kindAdapter.toJson(writer, widget.kind)
        writer.name("imageFrame")
        rectAdapter.toJson(writer, widget.imageFrame)
        writer.name("frame")
        rectAdapter.toJson(writer, widget.frame)
        writer.name("useImageRatio")
        booleanAtForceToBooleanAdapter.toJson(writer, widget.useImageRatio)
        writer.name("highlightColor")
        intAtForceToColorIntAdapter.toJson(writer, widget.highlightColor)
        writer.name("rounded")
        booleanAtForceToBooleanAdapter.toJson(writer, widget.rounded)
        writer.name("anchorType")
        anchorTypeAdapter.toJson(writer, widget.anchorType)
        writer.name("backgroundImage")
        backgroundImageAdapter.toJson(writer, widget.backgroundImage)
        writer.endObject()
    }
}
