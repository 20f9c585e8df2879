/*
 * Orders article teasers by title only. The title comparison is handed to an
 * ArticleTeaserTitleComparator built for the given language, so all ordering rules, ties included,
 * come from that comparator.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search

import java.text.Collator
import java.util.Comparator

/**
 * Comparator that sorts [ArticleTeaser] objects by their title.
 */
class ArticleTeaserComparator(language: ArticleLanguageCodes) : Comparator<ArticleTeaser> {

    private val stringComparator: Comparator<String?> = ArticleTeaserTitleComparator(language)

    private val collator: Collator = Collator.getInstance(language.locale).apply {
        strength = Collator.SECONDARY
        decomposition = Collator.CANONICAL_DECOMPOSITION
    }

    override fun compare(a: ArticleTeaser, b: ArticleTeaser): Int {
        return stringComparator.compare(a.title, b.title)
    }
}
