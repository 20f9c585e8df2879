/*
 * Converts ArticleTeaser.Image to and from a JSON object with credits, teaserImageUrl and
 * mainImageUrl, all passed through one String adapter. fromJson rejects explicit nulls and clears
 * one mask bit for each field it reads. After the object ends, it uses the plain constructor when
 * all three fields were seen and otherwise a defaults constructor located by reflection and cached
 * in a volatile field, so any field may be omitted. toJson emits all three keys in a fixed order.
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

public class ArticleTeaser_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    /**
     * Positions 0 to 2 here are the values selectName returns to the when branches below.
     */
    private val jsonReaderOptions: JsonReader.Options = JsonReader.Options.of(
        "credits",
        "teaserImageUrl",
        "mainImageUrl"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "credits")

    /**
     * Looked up on the first read that omits a field and reused afterwards.
     */
    @Volatile
    private var imageConstructorRef: Constructor<Image>? = null

    @Throws(IOException::class)
    @Suppress("NON_ACTUAL_FUNCTION_WITH_PRESENT_ACTUAL_MODIFIER")
    override fun fromJson(reader: JsonReader): Image {
        var credits: String? = null
        var teaserImageUrl: String? = null
        var mainImageUrl: String? = null

        // Bits 0, 1 and 2 stand for credits, teaserImageUrl and mainImageUrl; a cleared bit means
        // that field was read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value.
            when (reader.selectName(jsonReaderOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    credits = stringAdapter.fromJson(reader)
                    if (credits == null) {
                        // An explicit null is an error, even though leaving out the key is
                        // allowed.
                        throw Util.unexpectedNull("credits", "credits", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    teaserImageUrl = stringAdapter.fromJson(reader)
                    if (teaserImageUrl == null) {
                        throw Util.unexpectedNull("teaserImageUrl", "teaserImageUrl", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    mainImageUrl = stringAdapter.fromJson(reader)
                    if (mainImageUrl == null) {
                        throw Util.unexpectedNull("mainImageUrl", "mainImageUrl", reader)
                    }
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 is -1 with the low three bits cleared, so every field was read and the null
        // checks below cannot fire.
        if (mask == 0xFFFFFFF8.toInt()) {
            // All parameters are present. Reflection over the non-default constructor is not necessary.
            return Image(
                credits = credits
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                teaserImageUrl = teaserImageUrl
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                mainImageUrl = mainImageUrl
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        }

        // One or more parameters uses their default value. Reflection over the default constructor.
        val constructorRef: Constructor<Image> =
            this.imageConstructorRef ?: Image::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.imageConstructorRef = it
            }

        // For example, with credits absent the mask ends as 0xFFFFFFF9, so bit 0 is still set and
        // the constructor substitutes credits' default for the null passed here; the last null
        // fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return constructorRef.newInstance(
            credits,
            teaserImageUrl,
            mainImageUrl,
            mask,
            null
        )
    }

    @Suppress("NON_ACTUAL_FUNCTION_WITH_PRESENT_ACTUAL_MODIFIER")
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(value_) {
            writer.beginObject()
            writer.name("credits")
            stringAdapter.toJson(writer, credits)
            writer.name("teaserImageUrl")
            stringAdapter.toJson(writer, teaserImageUrl)
            writer.name("mainImageUrl")
            stringAdapter.toJson(writer, mainImageUrl)
            writer.endObject()
        }
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(ArticleTeaser.Image)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("ArticleTeaser.Image")
        append(')')
    }
}
