/*
 * Converts ArticlePage objects to and from JSON objects with the keys widgets, thumbnail and
 * backgroundColor, handing each value to a Moshi adapter built once in the constructor. fromJson
 * accepts the keys in any order and records in a bit mask which ones arrived. When all three are
 * present it calls the ArticlePage constructor directly; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the same three keys
 * back in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ```JsonAdapter for [ArticlePage]```
 *
 */

@Suppress("unused")
class ArticlePageJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlePage>() {
    /**
     * The position of each name in this list is the index selectName returns, so 0, 1 and 2 must
     * stay in step with the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("widgets",
            "thumbnail",
            "backgroundColor")

    /**
     * The element type is the NorlatorScreenWidget interface, so the adapter this Moshi instance
     * supplies for that type decides how each concrete widget is read and written.
     */
    private val widgetsAdapter: JsonAdapter<List<NorlatorScreenWidget>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NorlatorScreenWidget::class.java
        ), emptySet(),
        "widgets")

    private val thumbnailAdapter:
            JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "thumbnail")

    private val backgroundColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(),
        "backgroundColor")

    override fun toString(): String = StringBuilder(33).apply {
        append("GeneratedJsonAdapter(").append("ArticlePage")
        append(')')
    }.toString()

    /**
     * Holds the reflective lookup of the defaults constructor; it is volatile so a value stored by
     * one thread is visible to others, and later parses with missing keys reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<ArticlePage>? = null

    override fun fromJson(reader: JsonReader): ArticlePage {
        var widgetsValue: List<NorlatorScreenWidget>? = null
        var thumbnailValue: String? = null
        var backgroundColorValue: Int = 0
        reader.beginObject()

        // Starts with all bits set, and each key found clears one bit: bit 0 for widgets, bit 1
        // for thumbnail, bit 2 for backgroundColor. A bit that stays set makes the defaults
        // constructor use that parameter's default, so an object with only widgets and
        // backgroundColor leaves 0xfffffffa.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error here, not a fallback to the default.
                    widgetsValue = widgetsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("widgets", "widgets", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    thumbnailValue = thumbnailAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    backgroundColorValue = backgroundColorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared, so every key was present.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All paramters with defaults are set, invoke the constructor directly
            ArticlePage(
                widgets = widgetsValue as List<NorlatorScreenWidget>,
                thumbnail = thumbnailValue as String,
                backgroundColor = backgroundColorValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ArticlePage> = this.constructorRef ?:
            ArticlePage::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The three extra arguments fill the constructor's remaining parameters with null, 0
            // and 0; their mask bits stay set, so their defaults are used instead.
            localConstructor.newInstance(
                widgetsValue, thumbnailValue, backgroundColorValue, null, 0, 0, mask0, null)
        }
    }

    /**
     * Writes all three keys on every call, in this order; no other property of the value is
     * emitted.
     */
    override fun toJson(writer: JsonWriter, value_: ArticlePage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("widgets")
        widgetsAdapter.toJson(writer, value_.widgets)
        writer.name("thumbnail")
        thumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.name("backgroundColor")
        backgroundColorAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}
