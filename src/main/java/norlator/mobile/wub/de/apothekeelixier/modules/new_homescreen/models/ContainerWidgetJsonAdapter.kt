/*
 * Converts ContainerWidget to and from a JSON object with the keys kind, frame, anchorType, offers
 * and news, passing each value to a Moshi adapter obtained once in the constructor. While reading,
 * the five values are collected in local variables, and a bit mask records which keys appeared. If
 * all five appeared, the widget is built directly; otherwise it is built through Kotlin's
 * default-argument constructor, found by reflection and cached. Writing emits all five keys in the
 * same fixed order. Offers and news share one Boolean adapter that carries the ForceToBoolean
 * qualifier.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import android.graphics.Rect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget.AnchorType
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBoolean

import java.lang.reflect.Constructor

class ContainerWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerWidget>() {

    /**
     * The index order here is what selectName returns in fromJson, so the key list and the when
     * branches must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "frame", "anchorType", "offers", "news")

    private val kindAdapter: JsonAdapter<WidgetKind> = moshi.adapter(WidgetKind::class.java, emptySet(), "kind")

    private val frameAdapter: JsonAdapter<Rect> = moshi.adapter(Rect::class.java, emptySet(), "frame")

    private val anchorTypeAdapter: JsonAdapter<AnchorType> =
        moshi.adapter(AnchorType::class.java, emptySet(), "anchorType")

    // Qualifier annotations are looked up on this field by its name.
    @field:ForceToBoolean
    private val booleanAtForceToBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            Types.getFieldJsonQualifierAnnotations(ContainerWidgetJsonAdapter::class.java, "booleanAtForceToBooleanAdapter"),
            "offers"
        )

    /**
     * Caches the reflective constructor after the first read with missing keys; concurrent first
     * reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ContainerWidget>? = null

    override fun fromJson(reader: JsonReader): ContainerWidget {
        var kind: WidgetKind? = null
        var frame: Rect? = null
        var anchorType: AnchorType? = null
        var offers = false
        var news = false

        reader.beginObject()
        // Each cleared bit marks a property read from JSON; missing ones get their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the JSON don't make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any of the five keys throws instead of leaving a default in
                    // place, and a repeated key keeps its last value.
                    kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "kind",
                        "kind",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    frame = frameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frame",
                        "frame",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    anchorType = anchorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "anchorType",
                        "anchorType",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    offers = booleanAtForceToBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offers",
                        "offers",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    // Uses the same qualified adapter as offers, so both flags go through the
                    // ForceToBoolean handling.
                    news = booleanAtForceToBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "news",
                        "news",
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 has the low five bits clear, which means every key was read. For example,
        // JSON with only kind and frame leaves the mask at 0xfffffffc, so the branch below runs
        // with the bits for anchorType, offers and news still set.
        return if (mask == 0xffffffe0.toInt()) {
            ContainerWidget(kind as WidgetKind, frame as Rect, anchorType as AnchorType, offers, news)
        } else {
            // The synthetic constructor takes the five values, the mask and a marker argument
            // passed as null. Set bits tell it which parameters to replace with their declared
            // defaults, so the placeholder null and false locals are not used for those
            // parameters.
            val localConstructor: Constructor<ContainerWidget> = this.constructorRef ?: ContainerWidget::class
                .java.getDeclaredConstructor(
                    WidgetKind::class.java,
                    Rect::class.java,
                    AnchorType::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(kind, frame, anchorType, offers, news, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContainerWidget?) {
        // Null values are rejected here; callers that need null output must wrap this adapter with
        // nullSafe().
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
        writer.name("offers")
        booleanAtForceToBooleanAdapter.toJson(writer, value_.offers)
        writer.name("news")
        booleanAtForceToBooleanAdapter.toJson(writer, value_.news)
        writer.endObject()
    }

    /**
     * A capacity of 37 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ContainerWidget")
        append(')')
    }
}
