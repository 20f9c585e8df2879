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
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt

import java.lang.reflect.Constructor

/**
 * Reads and writes an EmergencyServiceWidget as a JSON object with ten properties covering kind,
 * frame, anchor, colours, fonts, sizes and alignment. Several JSON keys differ from the property
 * names: headingFontAndroid feeds headingFont, headingFontAndroidSize feeds headingFontSize, and
 * so on. fromJson rejects an explicit null for any of the ten properties, and clears one mask bit
 * per key seen. If all ten bits are cleared it calls the primary constructor directly. Otherwise
 * it passes the mask to a defaults constructor found by reflection and cached. toJson writes the
 * same JSON keys in options order, so its output reads back through this adapter.
 */
internal class TextWidget_EmergencyServiceWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<TextWidget.EmergencyServiceWidget>() {
    /**
     * The position in this list is the index that selectName returns and that each when branch
     * below expects; these are JSON keys, not property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "frame", "anchorType", "bodyColor", "headingFontAndroid", "fontAlignment", "headingColor", "headingFontAndroidSize", "bodyFontAndroidSize", "bodyFontAndroid")
    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java, emptySet(), "kind")
    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(), "frame")
    private val anchorTypeAdapter: JsonAdapter<HomeScreenWidget.AnchorType> = moshi.adapter(HomeScreenWidget.AnchorType::class.java, emptySet(), "anchorType")
    /**
     * Looked up by its own field name through Types.getFieldJsonQualifierAnnotations, so renaming
     * the field without the string, or removing the annotation, loses the qualifier. The same
     * adapter reads both bodyColor and headingColor.
     */
    @field:ForceToColorInt
    private val intAtForceToColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(TextWidget_EmergencyServiceWidgetJsonAdapter::class.java, "intAtForceToColorIntAdapter"), "bodyColor")
    /**
     * Shared by headingFont and bodyFont, both of which are read from the *Android JSON keys.
     */
    private val typefaceAdapter: JsonAdapter<HomeScreenWidget.RobotoTypeface> = moshi.adapter(HomeScreenWidget.RobotoTypeface::class.java, emptySet(), "headingFont")
    private val fontAlignmentAdapter: JsonAdapter<HomeScreenWidget.FontAlignment> = moshi.adapter(HomeScreenWidget.FontAlignment::class.java, emptySet(), "fontAlignment")
    /**
     * Unqualified Int adapter for the two font sizes, unlike the colours, which go through the
     * ForceToColorInt-qualified adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "headingFontSize")
    @Volatile
    private var constructorRef: Constructor<TextWidget.EmergencyServiceWidget>?
            = null

    override fun toString(): String = "GeneratedJsonAdapter(TextWidget.EmergencyServiceWidget)"

    override fun fromJson(reader: JsonReader): TextWidget.EmergencyServiceWidget {
        var kind: WidgetKind? = null
        var frame: Rect? = null
        var anchorType: HomeScreenWidget.AnchorType? = null
        // Primitive placeholders such as this 0 are passed even when the key is absent; the set
        // mask bit makes the defaults constructor ignore them.
        var bodyColor: Int = 0
        var headingFont: HomeScreenWidget.RobotoTypeface? = null
        var fontAlignment: HomeScreenWidget.FontAlignment? = null
        var headingColor: Int = 0
        var headingFontSize: Int = 0
        var bodyFontSize: Int = 0
        var bodyFont: HomeScreenWidget.RobotoTypeface? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values, so they neither fail the read
                    // nor shift the key indices.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than being stored, so after the
                    // loop a cleared bit guarantees a non-null value.
                    kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame", "frame", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    anchorType = anchorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anchorType", "anchorType", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val _result = intAtForceToColorIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyColor", "bodyColor", reader)
                    bodyColor = _result
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // The error reports both the property name and the JSON key, as they differ
                    // for this field.
                    headingFont = typefaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingFont", "headingFontAndroid", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fontAlignment = fontAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontAlignment", "fontAlignment", reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    val _result = intAtForceToColorIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingColor", "headingColor", reader)
                    headingColor = _result
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    val _result = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingFontSize", "headingFontAndroidSize", reader)
                    headingFontSize = _result
                    // Bit 7; the ten keys use bits 0 through 9, ending with mask 0xfffffdff for
                    // bodyFontAndroid.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    val _result = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyFontSize", "bodyFontAndroidSize", reader)
                    bodyFontSize = _result
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    bodyFont = typefaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyFont", "bodyFontAndroid", reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // All ten bits cleared leaves 0xfffffc00. Example: a JSON object without
        // bodyFontAndroidSize leaves bit 8 (0x100) set, so mask0 is 0xfffffd00 and the reflective
        // branch runs.
        if (mask0 == 0xfffffc00.toInt()) {
            // The casts cannot fail here, because each bit is cleared only after a non-null value
            // was assigned.
            return TextWidget.EmergencyServiceWidget(kind as WidgetKind, frame as Rect, anchorType as HomeScreenWidget.AnchorType, bodyColor, headingFont as HomeScreenWidget.RobotoTypeface, fontAlignment as HomeScreenWidget.FontAlignment, headingColor, headingFontSize, bodyFontSize, bodyFont as HomeScreenWidget.RobotoTypeface)
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            var localConstructor: Constructor<TextWidget.EmergencyServiceWidget>? = this.constructorRef
            // The parameter types follow the constructor's declared order: ten properties, then
            // the mask as an int, then a marker. Changing the class's properties requires matching
            // changes here and in the newInstance arguments.
            var constructorVal: Constructor<TextWidget.EmergencyServiceWidget> = localConstructor ?:
                    TextWidget.EmergencyServiceWidget::class.java.getDeclaredConstructor(WidgetKind::class.java, Rect::class.java, HomeScreenWidget.AnchorType::class.java, Int::class.javaPrimitiveType!!, HomeScreenWidget.RobotoTypeface::class.java, HomeScreenWidget.FontAlignment::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, HomeScreenWidget.RobotoTypeface::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorVal
            // For each set bit in mask0, the constructor uses that property's declared default in
            // place of the null or 0 passed; the final null fills the marker parameter.
            return constructorVal.newInstance(kind, frame, anchorType, bodyColor, headingFont, fontAlignment, headingColor, headingFontSize, bodyFontSize, bodyFont, mask0, null)
        }
    }
    /**
     * Always writes all ten keys, using the JSON names rather than the property names, so the
     * output uses the same keys that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: TextWidget.EmergencyServiceWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.name("frame")
        frameAdapter.toJson(writer, value_.frame)
        writer.name("anchorType")
        anchorTypeAdapter.toJson(writer, value_.anchorType)
        writer.name("bodyColor")
        intAtForceToColorIntAdapter.toJson(writer, value_.bodyColor)
        writer.name("headingFontAndroid")
        typefaceAdapter.toJson(writer, value_.headingFont)
        writer.name("fontAlignment")
        fontAlignmentAdapter.toJson(writer, value_.fontAlignment)
        writer.name("headingColor")
        intAtForceToColorIntAdapter.toJson(writer, value_.headingColor)
        writer.name("headingFontAndroidSize")
        intAdapter.toJson(writer, value_.headingFontSize)
        writer.name("bodyFontAndroidSize")
        intAdapter.toJson(writer, value_.bodyFontSize)
        writer.name("bodyFontAndroid")
        typefaceAdapter.toJson(writer, value_.bodyFont)
        writer.endObject()
    }
}
