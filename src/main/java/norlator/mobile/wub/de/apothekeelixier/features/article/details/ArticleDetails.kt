/*
 * Immutable value holding an article with its type, id, language code and a large-font flag.
 * language is private, yet it still counts in equals, hashCode and copy.
 */
package norlator.mobile.wub.de.apothekeelixier.features.article.details

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes

data class ArticleDetails(
    val article: Article,
    val articleClass: ArticleTypes,
    val articleId: String,
    private val language: ArticleLanguageCodes,
    val useBigFont: Boolean
)
