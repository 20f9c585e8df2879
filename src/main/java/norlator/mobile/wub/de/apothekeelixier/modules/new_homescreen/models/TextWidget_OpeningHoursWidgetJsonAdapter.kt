/*
 * Converts TextWidget.OpeningHoursWidget values to and from JSON objects with Moshi. The init
 * block looks up one delegate adapter per value type and builds a fixed table of ten JSON keys.
 * fromJson walks the object key by key, hands each value to its delegate, and records in a bit
 * mask which keys it has seen. When all ten keys appear it calls the primary constructor directly;
 * otherwise it uses a default-argument constructor found by reflection and cached in a volatile
 * field. toJson writes all ten keys back in the same order and spelling as the key table, so its
 * output reads back unchanged.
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
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt

import java.lang.reflect.Constructor

/**
 * Each delegate is looked up once in init and then reused by every fromJson and toJson call on
 * this instance.
 */
class TextWidget_OpeningHoursWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<TextWidget.OpeningHoursWidget>() {
    private val kindAdapter: JsonAdapter<WidgetKind>

    private val frameAdapter: JsonAdapter<Rect>

    private val anchorTypeAdapter: JsonAdapter<HomeScreenWidget.AnchorType>

    // Looked up by name through Types.getFieldJsonQualifierAnnotations
    @field:ForceToColorInt
    private val intAtForceToColorIntAdapter: JsonAdapter<Int>

    /**
     * Serves both headingFontAndroid and bodyFontAndroid, since both keys hold a
     * HomeScreenWidget.RobotoTypeface.
     */
    private val headingFontAdapter: JsonAdapter<HomeScreenWidget.RobotoTypeface>

    private val fontAlignmentAdapter: JsonAdapter<HomeScreenWidget.FontAlignment>

    /**
     * Shared by headingFontAndroidSize and bodyFontAndroidSize. It has no qualifier, unlike the
     * colour adapter, so both sizes are read as plain Int.
     */
    private val fontSizeAdapter: JsonAdapter<Int>

    /**
     * Order matters here: selectName returns a key's position in this list, and both the when
     * branches and the mask bits in fromJson are numbered by that position.
     */
    private val options: JsonReader.Options

    @Volatile
    private var constructorRef: Constructor<TextWidget.OpeningHoursWidget>? = null

    init {
        // Some key names differ from the property names, for example headingFontAndroid feeds
        // headingFont, and toJson must write these same spellings.
        this.options = JsonReader.Options.of("kind", "frame", "anchorType", "bodyColor", "headingFontAndroid", "fontAlignment", "headingColor", "headingFontAndroidSize", "bodyFontAndroidSize", "bodyFontAndroid")
        this.kindAdapter = moshi.adapter(WidgetKind::class.java, emptySet(), "kind")
        this.frameAdapter = moshi.adapter(Rect::class.java, emptySet(), "frame")
        this.anchorTypeAdapter = moshi.adapter(HomeScreenWidget.AnchorType::class.java, emptySet(), "anchorType")
        // The qualifier set is read from the annotated field by name, so renaming that field
        // without changing this string would drop the qualifier.
        this.intAtForceToColorIntAdapter = moshi.adapter(Int::class.java, Types.getFieldJsonQualifierAnnotations(TextWidget_OpeningHoursWidgetJsonAdapter::class.java, "intAtForceToColorIntAdapter"), "bodyColor")
        this.headingFontAdapter = moshi.adapter(HomeScreenWidget.RobotoTypeface::class.java, emptySet(), "headingFont")
        this.fontAlignmentAdapter = moshi.adapter(HomeScreenWidget.FontAlignment::class.java, emptySet(), "fontAlignment")
        this.fontSizeAdapter = moshi.adapter(Int::class.java, emptySet(), "headingFontSize")
    }

    /**
     * A key whose value is JSON null throws, naming both the property and the JSON key, instead of
     * falling back to a default. An absent key only leaves its mask bit set.
     */
    override fun fromJson(reader: JsonReader): TextWidget.OpeningHoursWidget {
        // The ints start at 0 as placeholders; whenever a mask bit stays set, the default
        // constructor ignores the 0 passed for it.
        var bodyColor = 0
        reader.beginObject()
        var headingColor = bodyColor
        var headingFontSize = headingColor
        var bodyFontSize = headingFontSize
        // A bit stays set for every property missing from the JSON; the default constructor fills those in
        var mask = -1
        var kind: WidgetKind? = null
        var frame: Rect? = null
        var anchorType: HomeScreenWidget.AnchorType? = null
        var headingFont: HomeScreenWidget.RobotoTypeface? = null
        var fontAlignment: HomeScreenWidget.FontAlignment? = null
        var bodyFont: HomeScreenWidget.RobotoTypeface? = null
        // A repeated key is read again and overwrites the earlier value, and clearing its bit a
        // second time changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    kind = this.kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                    // Clears bit 0. Key index n clears bit n, so 0xFFFFFFFD clears bit 1 for
                    // frame, and so on up to bit 9 for bodyFont.
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    frame = this.frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame", "frame", reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    anchorType = this.anchorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anchorType", "anchorType", reader)
                    mask = mask and 0xFFFFFFFBL.toInt()
                }
                3 -> {
                    bodyColor = this.intAtForceToColorIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyColor", "bodyColor", reader)
                    mask = mask and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    headingFont = this.headingFontAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingFont", "headingFontAndroid", reader)
                    mask = mask and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    fontAlignment = this.fontAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontAlignment", "fontAlignment", reader)
                    mask = mask and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    headingColor = this.intAtForceToColorIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingColor", "headingColor", reader)
                    mask = mask and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    headingFontSize = this.fontSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingFontSize", "headingFontAndroidSize", reader)
                    mask = mask and 0xFFFFFF7FL.toInt()
                }
                8 -> {
                    bodyFontSize = this.fontSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyFontSize", "bodyFontAndroidSize", reader)
                    mask = mask and 0xFFFFFEFFL.toInt()
                }
                9 -> {
                    bodyFont = this.headingFontAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyFont", "bodyFontAndroid", reader)
                    mask = mask and 0xFFFFFDFFL.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The two are equal only when the low ten bits are all cleared, which means every key was
        // present. For example, JSON with every key except bodyFontAndroid leaves bit 9 set, so
        // the mask is 0xFFFFFE00 and the reflective path is taken.
        if (mask == 0xFFFFFC00L.toInt()) {
            // These casts cannot fail, because a nullable local gets a non-null value on the same
            // path that clears its bit.
            return TextWidget.OpeningHoursWidget(kind as WidgetKind, frame as Rect, anchorType as HomeScreenWidget.AnchorType, bodyColor, headingFont as HomeScreenWidget.RobotoTypeface, fontAlignment as HomeScreenWidget.FontAlignment, headingColor, headingFontSize, bodyFontSize, bodyFont as HomeScreenWidget.RobotoTypeface)
        }
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            val intType = Int::class.javaPrimitiveType
            // The signature is the ten property types followed by an Int mask and Moshi's marker
            // type, matching Kotlin's synthetic constructor that substitutes default values.
            localConstructor = TextWidget.OpeningHoursWidget::class.java.getDeclaredConstructor(WidgetKind::class.java, Rect::class.java, HomeScreenWidget.AnchorType::class.java, intType, HomeScreenWidget.RobotoTypeface::class.java, HomeScreenWidget.FontAlignment::class.java, intType, intType, intType, HomeScreenWidget.RobotoTypeface::class.java, intType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Missing object fields arrive here as null and missing ints as 0; the constructor
        // replaces each one whose bit is set, and the marker argument is passed as null.
        return localConstructor!!.newInstance(kind, frame, anchorType, bodyColor, headingFont, fontAlignment, headingColor, headingFontSize, bodyFontSize, bodyFont, mask, null)
    }

    /**
     * Writes every property, including those that still equal their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: TextWidget.OpeningHoursWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        this.kindAdapter.toJson(writer, value_.kind)
        writer.name("frame")
        this.frameAdapter.toJson(writer, value_.frame)
        writer.name("anchorType")
        this.anchorTypeAdapter.toJson(writer, value_.anchorType)
        writer.name("bodyColor")
        // Both colours are written through the same ForceToColorInt-qualified adapter that reads
        // them.
        this.intAtForceToColorIntAdapter.toJson(writer, value_.bodyColor)
        writer.name("headingFontAndroid")
        this.headingFontAdapter.toJson(writer, value_.headingFont)
        writer.name("fontAlignment")
        this.fontAlignmentAdapter.toJson(writer, value_.fontAlignment)
        writer.name("headingColor")
        this.intAtForceToColorIntAdapter.toJson(writer, value_.headingColor)
        writer.name("headingFontAndroidSize")
        this.fontSizeAdapter.toJson(writer, value_.headingFontSize)
        writer.name("bodyFontAndroidSize")
        this.fontSizeAdapter.toJson(writer, value_.bodyFontSize)
        writer.name("bodyFontAndroid")
        this.headingFontAdapter.toJson(writer, value_.bodyFont)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 0x33, which is 51, is the exact length of the result: 20 characters for
        // GeneratedJsonAdapter, 29 for the class name and 2 for the parentheses.
        val stringBuilder = StringBuilder(0x33)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append('(')
        stringBuilder.append("TextWidget.OpeningHoursWidget")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
