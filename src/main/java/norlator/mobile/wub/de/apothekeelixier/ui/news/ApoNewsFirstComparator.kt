/*
 * Orders article teasers so those flagged as apo news come before the rest.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser

class ApoNewsFirstComparator: Comparator<ArticleTeaser> {
    override fun compare(a: ArticleTeaser, b: ArticleTeaser): Int {
        return when {
            // Equal flags give 0, so a stable sort keeps their input order.
            a.isApoNews == b.isApoNews -> 0
            a.isApoNews -> -1
            else -> 1
        }
    }
}
