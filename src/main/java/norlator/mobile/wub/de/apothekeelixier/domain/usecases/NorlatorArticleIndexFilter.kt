/*
 * Predicate on the older Article type that passes an article only if its articleIndex matches the
 * index given at construction.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Article
import io.reactivex.functions.Predicate

internal class NorlatorArticleIndexFilter(private val index: Int) : Predicate<Article> {

    override fun test(article: Article): Boolean {
        return index == article.articleIndex
    }
}
