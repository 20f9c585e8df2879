/*
 * Converts ArticleTeaser to and from a JSON object with the keys id, type, title, overhead and
 * image, handing each value to a Moshi adapter fetched once at construction. fromJson reads fields
 * in any order, rejects explicit nulls, and tracks in an int mask whether id and overhead arrived.
 * When both did, it calls the plain constructor; otherwise it uses a defaults constructor found by
 * reflection and cached. type, title and image must always be present, and toJson writes all five
 * keys in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser.Image
import java.io.IOException
import java.lang.reflect.Constructor

class ArticleTeaserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleTeaser>() {
    /**
     * The index of each name here is what selectName returns, so the when branches 0 to 4 must
     * stay aligned with this order.
     */
    private val jsonReaderOptions: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "overhead",
        "image"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val articleTypesAdapter: JsonAdapter<ArticleTypes> =
        moshi.adapter(ArticleTypes::class.java, emptySet(), "type")

    private val imageAdapter: JsonAdapter<Image> =
        moshi.adapter(Image::class.java, emptySet(), "image")

    /**
     * Filled on the first read that needs defaults; concurrent first reads may each look it up,
     * and whichever write lands last is kept.
     */
    @Volatile
    private var kotlinModelsArticleTeaserConstructorRef: Constructor<ArticleTeaser>? = null

    @Throws(IOException::class)
    @Suppress("NON_ACTUAL_FUNCTION_WITH_PRESENT_ACTUAL_MODIFIER")
    override fun fromJson(reader: JsonReader): ArticleTeaser {
        var id: String? = null
        var type: ArticleTypes? = null
        var title: String? = null
        var overhead: String? = null
        var image: Image? = null

        // Starts with every bit set; a cleared bit means that constructor parameter was read, bit
        // 0 for id and bit 3 for overhead, matching their positions in the parameter list.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(jsonReaderOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null fails at once rather than falling back to a default.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                // type, title and image get no mask bit, so their absence is only caught when the
                // object is built.
                1 -> {
                    type =
                        articleTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    overhead = nullableStringAdapter.fromJson(reader)
                    if (overhead == null) {
                        throw Util.unexpectedNull("overhead", "overhead", reader)
                    }
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    image = imageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF6 is -1 with bits 0 and 3 cleared, meaning both id and overhead were read. With
        // only id present the mask is 0xFFFFFFFE, so the reflective path runs, and the still-set
        // bit 3 makes the constructor use overhead's default.
        if (mask == 0xFFFFFFF6.toInt()) {
            // All parameters are present. Reflection over the non-default constructor is not necessary.
            return ArticleTeaser(
                id = id ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                overhead = overhead ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                image = image ?: throw Util.missingProperty("image", "image", reader)
            )
        }

        // One or more parameters uses their default value. Reflection over the default constructor.
        val constructor: Constructor<ArticleTeaser> =
            this.kotlinModelsArticleTeaserConstructorRef ?: ArticleTeaser::class.java.getDeclaredConstructor(
                String::class.java,
                ArticleTypes::class.java,
                String::class.java,
                String::class.java,
                Image::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.kotlinModelsArticleTeaserConstructorRef = it
            }

        // The mask tells the defaults constructor which parameters to replace with their defaults,
        // and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot; id and overhead can be
        // null here only while their bit is still set.
        return constructor.newInstance(
            id,
            type ?: throw Util.missingProperty("type", "type", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            overhead,
            image ?: throw Util.missingProperty("image", "image", reader),
            mask,
            null
        )
    }

    @Suppress("NON_ACTUAL_FUNCTION_WITH_PRESENT_ACTUAL_MODIFIER")
    override fun toJson(writer: JsonWriter, value_: ArticleTeaser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(value_) {
            writer.beginObject()
            writer.name("id")
            nullableStringAdapter.toJson(writer, id)
            writer.name("type")
            articleTypesAdapter.toJson(writer, type)
            writer.name("title")
            nullableStringAdapter.toJson(writer, title)
            writer.name("overhead")
            nullableStringAdapter.toJson(writer, overhead)
            writer.name("image")
            imageAdapter.toJson(writer, image)
            writer.endObject()
        }
    }

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(ArticleTeaser)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("ArticleTeaser")
        append(')')
    }
}
