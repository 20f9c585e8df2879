/*
 * Converts Article objects to and from JSON objects with Moshi, passing each property to a String,
 * primitive Boolean or List adapter taken from the Moshi instance at construction. fromJson reads
 * keys in any order through a fixed Options table and skips unknown keys. It records in a bitmask
 * which of the nine parameters appeared. When all nine appeared it calls the Article constructor
 * directly; otherwise it calls Kotlin's synthetic defaults constructor through reflection and
 * caches that constructor in constructorRef. toJson writes all nine properties in a fixed order,
 * and the author property uses the JSON key "results" in both directions.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Article>() {
    /**
     * The position of each key here is the index that selectName returns and also its bit position
     * in mask0, so reordering entries means renumbering the when branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "results",
            "overhead", "content", "leadText", "isEmailable", "crossLinks", "chapters")

    /**
     * One String adapter serves all six string properties; the last argument is the property name
     * Moshi uses in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * javaPrimitiveType asks for the primitive boolean adapter, matching the non-null isEmailable
     * parameter type in the constructor lookup below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isEmailable")

    private val listOfCrossLinkAdapter: JsonAdapter<List<CrossLink>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CrossLink::class.java),
            emptySet(), "crossLinks")

    private val listOfChapterAdapter: JsonAdapter<List<Chapter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Chapter::class.java),
            emptySet(), "chapters")

    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun fromJson(reader: JsonReader): Article {
        reader.beginObject()
        // All 32 bits start set, and each key read clears the bit at its Options index, so bits
        // still set after the loop mark parameters absent from the JSON.
        var mask0 = -1
        var id: String? = null
        var title: String? = null
        var author: String? = null
        var overhead: String? = null
        var content: String? = null
        var leadText: String? = null
        // Starts as false only because the type is primitive; if the key is absent its bit stays
        // set and the constructor default replaces this value.
        var isEmailable: Boolean = false
        var crossLinks: List<CrossLink>? = null
        var chapters: List<Chapter>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra JSON
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mask0 = mask0 and 0xfffffffe.toInt()
                    // An explicit JSON null for a non-null property throws a JsonDataException
                    // that names both the property and its JSON key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    mask0 = mask0 and 0xfffffffd.toInt()
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    mask0 = mask0 and 0xfffffffb.toInt()
                    // The author property is read from the JSON key "results", and the error
                    // message reports both names.
                    author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "results", reader)
                }
                3 -> {
                    mask0 = mask0 and 0xfffffff7.toInt()
                    overhead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overhead", "overhead", reader)
                }
                4 -> {
                    mask0 = mask0 and 0xffffffef.toInt()
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                5 -> {
                    mask0 = mask0 and 0xffffffdf.toInt()
                    leadText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leadText", "leadText", reader)
                }
                6 -> {
                    mask0 = mask0 and 0xffffffbf.toInt()
                    isEmailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmailable", "isEmailable", reader)
                }
                7 -> {
                    mask0 = mask0 and 0xffffff7f.toInt()
                    crossLinks = listOfCrossLinkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("crossLinks", "crossLinks", reader)
                }
                8 -> {
                    mask0 = mask0 and 0xfffffeff.toInt()
                    chapters = listOfChapterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapters", "chapters", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key appeared and every
        // local holds a non-null value, so the plain constructor can be used.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Article(
                id as String,
                title as String,
                author as String,
                overhead as String,
                content as String,
                leadText as String,
                isEmailable,
                crossLinks as List<CrossLink>,
                chapters as List<Chapter>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Article::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters take their declared
            // defaults; for example JSON with only id and title leaves mask 0xfffffffc, so bits 2
            // through 8 select defaults for author through chapters.
            return localConstructor.newInstance(
                id,
                title,
                author,
                overhead,
                content,
                leadText,
                isEmailable,
                crossLinks,
                chapters,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            // Null values are rejected here; callers that must write null need to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // Mirrors fromJson: author is written back under "results", so reading then writing keeps
        // the same key.
        writer.name("results")
        stringAdapter.toJson(writer, value_.author)
        writer.name("overhead")
        stringAdapter.toJson(writer, value_.overhead)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("leadText")
        stringAdapter.toJson(writer, value_.leadText)
        writer.name("isEmailable")
        booleanAdapter.toJson(writer, value_.isEmailable)
        writer.name("crossLinks")
        listOfCrossLinkAdapter.toJson(writer, value_.crossLinks)
        writer.name("chapters")
        listOfChapterAdapter.toJson(writer, value_.chapters)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Article)"
    }
}
