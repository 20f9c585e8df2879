/*
 * Converts HomeScreenLayout to and from JSON with the keys backgroundImage and widgets, using a
 * String adapter and a parameterized List adapter for NewHomeScreenWidget. fromJson uses the same
 * mask scheme as the container adapter: two low bits record which keys appeared. If both bits are
 * cleared, the primary constructor is called; otherwise the cached default-argument constructor is
 * used. toJson always writes both keys.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class HomeScreenLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<HomeScreenLayout>() {

    private val options: JsonReader.Options = JsonReader.Options.of("backgroundImage", "widgets")

    private val backgroundImageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundImage")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter for
     * List<NewHomeScreenWidget> instead of one for a raw list.
     */
    private val widgetsAdapter: JsonAdapter<List<NewHomeScreenWidget>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NewHomeScreenWidget::class.java
        ), emptySet(), "widgets"
    )

    @Volatile
    private var constructorRef: Constructor<HomeScreenLayout>? = null

    override fun fromJson(reader: JsonReader): HomeScreenLayout {
        var backgroundImage: String? = null
        var widgets: List<NewHomeScreenWidget>? = null

        reader.beginObject()
        // Each cleared bit marks a property read from JSON; missing ones get their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // backgroundImage may be JSON null; it is then stored as null and still counts
                    // as present.
                    backgroundImage = backgroundImageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // A null widgets value throws instead of falling back to the empty list.
                    widgets = widgetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "widgets",
                        "widgets",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both bits are cleared. For example, an object with only backgroundImage
        // gives 0xfffffffe, so the constructor below receives widgets as null with its bit set and
        // substitutes listOf().
        return if (mask == 0xfffffffc.toInt()) {
            HomeScreenLayout(backgroundImage, widgets as List<NewHomeScreenWidget>)
        } else {
            val localConstructor: Constructor<HomeScreenLayout> = this.constructorRef ?: HomeScreenLayout::class
                .java.getDeclaredConstructor(
                    String::class.java, List::class
                        .java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(backgroundImage, widgets, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, layout: HomeScreenLayout?) {
        if (layout == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundImage")
        // A null image goes through the String adapter; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        backgroundImageAdapter.toJson(writer, layout.backgroundImage)
        writer.name("widgets")
        widgetsAdapter.toJson(writer, layout.widgets)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("HomeScreenLayout")
        append(')')
    }
}
