/*
 * Reads and writes Article as JSON with only the keys title, guid and pages. When all three keys
 * are read, the public constructor is called directly. Otherwise a bitmask records which ones were
 * read, and Kotlin's default-arguments constructor fills the rest with their declared defaults.
 * That constructor is looked up by reflection and then cached. The other Article properties are
 * never read or written here, so after parsing they always hold their defaults.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Article>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "guid", "pages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfArticlePageAdapter: JsonAdapter<List<ArticlePage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticlePage::class.java), emptySet(),
            "pages")

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
     * each look it up and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun fromJson(reader: JsonReader): Article {
        var title: String? = null
        var guid: String? = null
        var pages: List<ArticlePage>? = null
        // Each property read clears its bit; bits still set take the constructor's defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    guid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("guid", "guid", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pages = listOfArticlePageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pages", "pages", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, -1 with bits 0, 1 and 2 cleared is 0xfffffff8, so no property
        // needs a default and the casts below cannot fail.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Article(
                title = title as String,
                guid = guid as String,
                pages = pages as List<ArticlePage>
            )
        }
        // Parameter list: the six properties, then the Int bitmask, then the marker type that
        // selects the default-arguments constructor.
        val localConstructor: Constructor<Article> = this.constructorRef
            ?: Article::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON with only title gives mask 0xfffffffe. Guid, pages, directoryPath,
        // manifestId and articleIndex then take "", an empty list, "", "" and 0, and the nulls and
        // 0 passed in their slots are ignored.
        return localConstructor.newInstance(title, guid, pages, null, null, 0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("guid")
        stringAdapter.toJson(writer, value_.guid)

        writer.name("pages")
        listOfArticlePageAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("Article").append(')').toString()
    }
}
