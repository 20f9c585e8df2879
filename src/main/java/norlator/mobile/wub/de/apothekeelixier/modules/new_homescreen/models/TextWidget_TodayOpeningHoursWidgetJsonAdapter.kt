/*
 * Converts TextWidget.TodayOpeningHoursWidget to and from a JSON object with ten keys, using one
 * Moshi adapter for each value type. fromJson reads the keys in any order and records each
 * property it finds in an int mask. If all ten are present, it calls the constructor directly.
 * Otherwise it calls, through reflection, a constructor that also takes the mask, so the missing
 * properties get their Kotlin defaults. toJson always writes all ten keys, using the same names
 * that fromJson matches.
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

class TextWidget_TodayOpeningHoursWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextWidget.TodayOpeningHoursWidget>() {
    /**
     * selectName returns the index of a name in this list, and that index picks the when branch in
     * fromJson. Reordering these names without changing the branches would assign values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind",
        "frame", "anchorType", "bodyColor", "headingFontAndroid", "fontAlignment",
        "headingColor", "headingFontAndroidSize", "bodyFontAndroidSize",
        "bodyFontAndroid")

    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java,
        emptySet(), "kind")

    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(),
        "frame")

    private val anchorTypeAdapter: JsonAdapter<HomeScreenWidget.AnchorType> =
        moshi.adapter(HomeScreenWidget.AnchorType::class.java, emptySet(), "anchorType")

    // The qualifier annotations are read back from this field by name.
    @field:ForceToColorInt
    private val intAtForceToColorIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType,
            Types.getFieldJsonQualifierAnnotations(TextWidget_TodayOpeningHoursWidgetJsonAdapter::class.java,
                "intAtForceToColorIntAdapter"), "bodyColor")

    /**
     * The same typeface adapter reads and writes both headingFontAndroid and bodyFontAndroid.
     */
    private val headingFontAdapter: JsonAdapter<HomeScreenWidget.RobotoTypeface> =
        moshi.adapter(HomeScreenWidget.RobotoTypeface::class.java, emptySet(), "headingFont")

    private val fontAlignmentAdapter: JsonAdapter<HomeScreenWidget.FontAlignment> =
        moshi.adapter(HomeScreenWidget.FontAlignment::class.java, emptySet(), "fontAlignment")

    /**
     * This one Int adapter serves both headingFontAndroidSize and bodyFontAndroidSize.
     */
    private val fontSizeAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "headingFontSize")

    @Volatile
    private var constructorRef: Constructor<TextWidget.TodayOpeningHoursWidget>? = null

    override fun fromJson(reader: JsonReader): TextWidget.TodayOpeningHoursWidget {
        reader.beginObject()
        // The mask starts with all bits set, and reading the key at option index i clears bit i.
        // For example, after reading only kind and frame, the mask is 0xfffffffc.
        var mask = -1
        var kind: WidgetKind? = null
        var frame: Rect? = null
        var anchorType: HomeScreenWidget.AnchorType? = null
        // The primitive 0 starting values reach the object only on the reflective path. There, a
        // property whose bit is still set is given its declared default instead.
        var headingColor = 0
        var headingFont: HomeScreenWidget.RobotoTypeface? = null
        var fontAlignment: HomeScreenWidget.FontAlignment? = null
        var bodyColor = 0
        var headingFontAndroidSize = 0
        var bodyFontAndroidSize = 0
        var bodyFont: HomeScreenWidget.RobotoTypeface? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra JSON fields do
                    // not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws an error that names both the Kotlin property
                    // and the JSON key. A key that is simply absent is handled later through the
                    // mask.
                    kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                        "kind", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frame",
                        "frame", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    anchorType = anchorTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("anchorType",
                            "anchorType", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    bodyColor = intAtForceToColorIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyColor", "bodyColor",
                            reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    headingFont = headingFontAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headingFont", "headingFontAndroid",
                            reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    fontAlignment = fontAlignmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fontAlignment",
                            "fontAlignment", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // headingColor shares the ForceToColorInt-qualified adapter with bodyColor, so
                    // both colours are parsed the same way.
                    headingColor = intAtForceToColorIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headingColor",
                            "headingColor", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    headingFontAndroidSize = fontSizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headingFontSize",
                            "headingFontAndroidSize", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    bodyFontAndroidSize = fontSizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyFontSize",
                            "bodyFontAndroidSize", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    bodyFont = headingFontAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bodyFont", "bodyFontAndroid", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with its ten low bits all cleared, which means every key was
        // read. In that case the constructor is called directly and the casts cannot fail.
        if (mask == 0xfffffc00.toInt()) {
            return TextWidget.TodayOpeningHoursWidget(
                kind = kind as WidgetKind,
                frame = frame as Rect,
                anchorType = anchorType as HomeScreenWidget.AnchorType,
                bodyColor = bodyColor,
                headingFont = headingFont as HomeScreenWidget.RobotoTypeface,
                fontAlignment = fontAlignment as HomeScreenWidget.FontAlignment,
                headingColor = headingColor,
                headingFontSize = headingFontAndroidSize,
                bodyFontSize = bodyFontAndroidSize,
                bodyFont = bodyFont as HomeScreenWidget.RobotoTypeface
            )
        } else {
            // At least one key was missing. This constructor has the ten properties plus an Int
            // mask and a marker argument, and it is looked up once and then reused from
            // constructorRef.
            val localConstructor: Constructor<TextWidget.TodayOpeningHoursWidget> =
                this.constructorRef ?: TextWidget.TodayOpeningHoursWidget::class.java.getDeclaredConstructor(
                    WidgetKind::class.java,
                    Rect::class.java,
                    HomeScreenWidget.AnchorType::class.java,
                    Int::class.javaPrimitiveType,
                    HomeScreenWidget.RobotoTypeface::class.java,
                    HomeScreenWidget.FontAlignment::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    HomeScreenWidget.RobotoTypeface::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask is passed after the ten values, with null for the marker argument. A
            // property whose bit is still set takes its default value rather than the placeholder
            // passed here.
            return localConstructor.newInstance(
                kind,
                frame,
                anchorType,
                bodyColor,
                headingFont,
                fontAlignment,
                headingColor,
                headingFontAndroidSize,
                bodyFontAndroidSize,
                bodyFont,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextWidget.TodayOpeningHoursWidget?) {
        // Only non-null values are written here. To write a nullable value, the caller must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written on every call, in the same order and with the same names as the
        // options list. The output therefore always takes the direct constructor path when it is
        // read back.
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
        headingFontAdapter.toJson(writer, value_.headingFont)
        writer.name("fontAlignment")
        fontAlignmentAdapter.toJson(writer, value_.fontAlignment)
        writer.name("headingColor")
        intAtForceToColorIntAdapter.toJson(writer, value_.headingColor)
        writer.name("headingFontAndroidSize")
        fontSizeAdapter.toJson(writer, value_.headingFontSize)
        writer.name("bodyFontAndroidSize")
        fontSizeAdapter.toJson(writer, value_.bodyFontSize)
        writer.name("bodyFontAndroid")
        headingFontAdapter.toJson(writer, value_.bodyFont)
        writer.endObject()
    }

    /**
     * Gives a fixed label that names the widget type, for use in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TextWidget.TodayOpeningHoursWidget)"
    }
}
