/*
 * Converts ArticleSearchResults to and from a JSON object with the keys total, offset, limit and
 * results. The Int and teaser-list adapters are fetched from Moshi once, in the constructor.
 * fromJson records which keys appeared in a bit mask and uses it to choose a constructor, so that
 * any omitted fields take their declared defaults. toJson always writes all four keys.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleSearchResultsJsonAdapter(moshi: Moshi): JsonAdapter<ArticleSearchResults>() {
    /**
     * The key order sets the index that selectName returns: 0 is total, 1 offset, 2 limit and 3
     * results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "offset", "limit", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "total")

    private val listOfArticleTeaserAdapter: JsonAdapter<List<ArticleTeaser>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleTeaser::class.java),
            emptySet(), "results")

    /**
     * Caches the reflective constructor lookup. If two threads race, each just repeats the lookup
     * and finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleSearchResults>? = null

    public override fun fromJson(reader: JsonReader): ArticleSearchResults {
        var total: Int? = 0
        var offset: Int? = 0
        var limit: Int? = 0
        var results: List<ArticleTeaser>? = null
        // Bit i stays set until the field with key index i has been read. A set bit tells Kotlin's
        // default-argument constructor to use that parameter's default.
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null is rejected with an error, not replaced by the
                    // default.
                    total = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("total", "total", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    offset = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("offset", "offset", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    limit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("limit", "limit", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    results = listOfArticleTeaserAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("results", "results", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all four low bits are cleared, every field was read. For example, if only total and
        // results are present, bits 1 and 2 stay set, the mask is 0xFFFFFFF6, and offset and limit
        // fall back to 0.
        return if (mask == 0xFFFFFFF0.toInt()) {
            ArticleSearchResults(
                total = total!!,
                offset = offset!!,
                limit = limit!!,
                results = results!!
            )
        } else {
            val localConstructor: Constructor<ArticleSearchResults>? = this.constructorRef
            val constructor: Constructor<ArticleSearchResults> =
                localConstructor ?: ArticleSearchResults::class.java.getDeclaredConstructor(
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter. Values passed for unread fields are
            // ignored because their mask bits are set.
            constructor.newInstance(total, offset, limit, results, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ArticleSearchResults?) {
        // Null is refused here, so nullable values need the adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("results")
        listOfArticleTeaserAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ArticleSearchResults").append(')')
    }
}
