/*
 * Applies a text appearance style to every literal, case-sensitive occurrence of a term in a fixed
 * source string, adding spans to one SpannableString; highlight returns this so several terms can
 * be chained.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes

class SpannableHighlighter(
        private val src: String,
        private val ctx: Context,
) {

    val spannable: SpannableString = SpannableString(src)

    fun highlight(drug: String, @StyleRes appearance: Int): SpannableHighlighter {
        val matches = Regex(Regex.escape(drug)).findAll(src)

        matches.forEach { match ->
            val start = match.range.first
            // match.range is inclusive but span ends are exclusive: a match at 4..7 gets a span
            // from 4 to 8.
            val end = match.range.last + 1

            // A new span object is created per match, because setting the same span object again
            // would move it rather than add a second one.
            spannable.setSpan(
                    TextAppearanceSpan(ctx, appearance),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }

        return this
    }
}
