/*
 * Accepts an article only when its articleIndex equals the index fixed at construction, for use as
 * an Rx filter.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article
import io.reactivex.functions.Predicate

internal class NewNorlatorArticleIndexFilter(private val index: Int) : Predicate<Article> {

    override fun test(article: Article): Boolean {
        return index == article.articleIndex
    }
}
