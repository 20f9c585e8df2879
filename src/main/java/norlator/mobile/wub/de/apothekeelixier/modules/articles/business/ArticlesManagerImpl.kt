/*
 * Implements ArticlesManager by passing each call straight to ArticleService and returning its
 * Single unchanged. No scheduling, caching or error handling is added here, so all of that is left
 * to whoever subscribes.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.business

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleSearchResults
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.endpoints.ArticleService

import io.reactivex.Single

class ArticlesManagerImpl constructor(private val articleService: ArticleService) : ArticlesManager {

    override fun getArticleDetails(articleId: String): Single<Article> {
        return articleService.getArticleDetails(articleId)
    }

    override fun searchForArticles(searchType: ArticleTypes): Single<ArticleSearchResults> {
        // The enum constant's declared name is sent as the search type, so renaming a constant
        // changes the request value.
        return articleService.getArticles(searchType.name)
    }

    override fun searchForArticles(searchType: ArticleTypes, languageCode: ArticleLanguageCodes): Single<ArticleSearchResults> {
        // The language code is sent via toString(), not name, so any toString override on
        // ArticleLanguageCodes decides the value sent.
        return articleService.getArticles(searchType.name, languageCode.toString())
    }

    override fun searchForNewsArticles(customerNumber: String): Single<ArticleSearchResults> {
        // The customer number is passed on as is, with no check for empty input.
        return articleService.getNewsArticles(customerNumber)
    }
}
