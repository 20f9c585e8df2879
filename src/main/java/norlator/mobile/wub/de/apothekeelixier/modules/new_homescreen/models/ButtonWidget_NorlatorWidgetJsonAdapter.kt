/*
 * Converts the button widget's norlator model to and from a JSON object with nine named
 * properties, handing each property to a Moshi adapter obtained once in the constructor. Reading
 * walks the object's names, decodes each known one and records in a bit mask which properties were
 * present. Writing emits the properties in a fixed order. The mask then decides whether the plain
 * constructor or the defaults-aware constructor builds the result, and that constructor is looked
 * up reflectively once and cached.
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

class ButtonWidget_NorlatorWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonWidget.NorlatorWidget>() {
    /**
     * The index selectName returns is the position in this list, so this order must match the
     * branch numbers in fromJson; adding a name means adding a branch and a mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "frame", "anchorType",
        "highlightColor", "rounded", "useImageRatio", "imageFrame", "backgroundImage", "badgeFrame")

    /**
     * Adapters are resolved once from the given Moshi; the last argument names the property for
     * error messages.
     */
    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java,
        emptySet(), "kind")

    /**
     * One Rect adapter serves frame, imageFrame and badgeFrame.
     */
    private val rectAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(), "frame")

    private val anchorTypeAdapter: JsonAdapter<HomeScreenWidget.AnchorType> =
        moshi.adapter(HomeScreenWidget.AnchorType::class.java, emptySet(), "anchorType")

    /**
     * Types.getFieldJsonQualifierAnnotations reads the qualifier annotations of the field named in
     * the string, so the ForceToColorInt annotation on this very field selects the qualified Int
     * adapter; renaming the field without updating the string loses the qualifier.
     */
    @field:ForceToColorInt
    private val intAtForceToColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        Types.getFieldJsonQualifierAnnotations(
                `ButtonWidget_NorlatorWidgetJsonAdapter`::class.java,
                "intAtForceToColorIntAdapter"),
         "highlightColor")

    /**
     * Serves both rounded and useImageRatio, so the ForceToBoolean conversion applies to both
     * properties.
     */
    @field:ForceToBoolean
    private val booleanAtForceToBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        Types.getFieldJsonQualifierAnnotations(
                `ButtonWidget_NorlatorWidgetJsonAdapter`::class.java,
                "booleanAtForceToBooleanAdapter"),
         "rounded")

    private val backgroundImageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "backgroundImage")

    /**
     * Volatile so a constructor looked up by one thread is seen by the others; concurrent first
     * calls may each look it up and store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<ButtonWidget.NorlatorWidget>? = null

    override fun fromJson(reader: JsonReader): ButtonWidget.NorlatorWidget {
        var kind: WidgetKind? = null
        var frame: Rect? = null
        var anchorType: HomeScreenWidget.AnchorType? = null
        // Starting values for parameters that have defaults; when a property is absent its mask
        // bit stays set and the defaults constructor takes the declared default instead of this
        // value.
        var highlightColor: Int? = 0
        var rounded: Boolean? = false
        var useImageRatio: Boolean? = false
        var imageFrame: Rect? = null
        var backgroundImage: String? = null
        var badgeFrame: Rect? = null
        // One bit per parameter, bit 0 for kind up to bit 8 for badgeFrame; all start set and
        // reading a property clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    kind = this.kindAdapter.fromJson(reader)
                    if (kind == null) {
                        // A JSON null for a required property fails immediately, reporting the
                        // property name and the reader's path.
                        throw Util.unexpectedNull("kind", "kind", reader)
                    }
                    // Clears bit 0; the other branches clear their own bit the same way, e.g.
                    // 0xfffffffd clears bit 1 for frame.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    frame = this.rectAdapter.fromJson(reader)
                    if (frame == null) {
                        throw Util.unexpectedNull("frame", "frame", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    anchorType = this.anchorTypeAdapter.fromJson(reader)
                    if (anchorType == null) {
                        throw Util.unexpectedNull("anchorType", "anchorType",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    highlightColor =
                            this.intAtForceToColorIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("highlightColor",
                                    "highlightColor", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    rounded =
                            this.booleanAtForceToBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rounded", "rounded",
                                    reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    useImageRatio =
                            this.booleanAtForceToBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("useImageRatio",
                                    "useImageRatio", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    imageFrame = this.rectAdapter.fromJson(reader)
                    if (imageFrame == null) {
                        throw Util.unexpectedNull("imageFrame", "imageFrame",
                                reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // Unlike the other properties, a JSON null here is accepted and kept as null.
                    backgroundImage = this.backgroundImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    badgeFrame = this.rectAdapter.fromJson(reader)
                    if (badgeFrame == null) {
                        throw Util.unexpectedNull("badgeFrame", "badgeFrame",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Names not in options are skipped together with their value, so extra
                    // properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when all nine properties appeared, clearing bits 0 to 8 and leaving
        // 0xfffffe00; the casts then hold because each null check passed earlier.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ButtonWidget.NorlatorWidget(kind as WidgetKind, frame as Rect,
                    anchorType as HomeScreenWidget.AnchorType,
                    highlightColor as Int, rounded as Boolean, useImageRatio as Boolean,
                    imageFrame as Rect, backgroundImage as String?, badgeFrame as Rect)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ButtonWidget.NorlatorWidget::class.java.getDeclaredConstructor(WidgetKind::class.java, Rect::class.java, HomeScreenWidget.AnchorType::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Rect::class.java, String::class.java, Rect::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON without rounded and backgroundImage leaves bits 4 and 7 set, so mask0
            // is 0xfffffe90 and the constructor applies the declared defaults for those two; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(kind, frame, anchorType, highlightColor, rounded, useImageRatio,
                    imageFrame, backgroundImage, badgeFrame, mask0, null)
        }
    }

    /**
     * Writes the properties in the order of options, one delegated adapter each, while fromJson
     * accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, value_: ButtonWidget.NorlatorWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("kind")
        this.kindAdapter.toJson(writer, value_.kind)

        writer.name("frame")
        this.rectAdapter.toJson(writer, value_.frame)

        writer.name("anchorType")
        this.anchorTypeAdapter.toJson(writer, value_.anchorType)

        writer.name("highlightColor")
        this.intAtForceToColorIntAdapter.toJson(writer, value_.highlightColor)

        writer.name("rounded")
        this.booleanAtForceToBooleanAdapter.toJson(writer, value_.rounded)

        writer.name("useImageRatio")
        this.booleanAtForceToBooleanAdapter.toJson(writer, value_.useImageRatio)

        writer.name("imageFrame")
        this.rectAdapter.toJson(writer, value_.imageFrame)

        writer.name("backgroundImage")
        this.backgroundImageAdapter.toJson(writer, value_.backgroundImage)

        writer.name("badgeFrame")
        this.rectAdapter.toJson(writer, value_.badgeFrame)
        writer.endObject()
    }

    /**
     * Names the model type so this adapter can be identified when printed, for example in error
     * messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ButtonWidget.NorlatorWidget"})"
    }
}
