/*
 * Orders possibly null titles for the given language: null or empty titles sort after all others,
 * and the rest are compared first by their first character and then, on a tie, by the whole
 * string.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search

import java.text.Collator
import java.util.Comparator

class ArticleTeaserTitleComparator(
    private val language: ArticleLanguageCodes
): Comparator<String?> {
    // A new collator for every use
    private val collator: Collator
        get() = Collator.getInstance(language.locale).apply {
            // SECONDARY strength ignores case differences but keeps accent differences; canonical
            // decomposition makes precomposed and decomposed accented letters compare equal.
            strength = Collator.SECONDARY
            decomposition = Collator.CANONICAL_DECOMPOSITION
        }

    override fun compare(leftHandSide: String?, rightHandSide: String?): Int {
        if (leftHandSide.isNullOrEmpty() && rightHandSide.isNullOrEmpty()) {
            return 0
        } else if (leftHandSide.isNullOrEmpty() || rightHandSide.isNullOrEmpty()) {
            if (leftHandSide.isNullOrEmpty()) {
                return 1
            } else {
                return -1
            }
        }

        val result = collator.compare(
            leftHandSide.substring(0, 1),
            rightHandSide.substring(0, 1)
        )

        return if (result == 0) collator.compare(leftHandSide, rightHandSide) else result
    }
}
