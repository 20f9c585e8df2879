/*
 * Binds the articles layer: the Retrofit-created ArticleService, and the ArticlesManager interface
 * served by the ArticlesManagerImpl passed in.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManager
import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManagerImpl
import norlator.mobile.wub.de.apothekeelixier.modules.articles.endpoints.ArticleService

import retrofit2.Retrofit

class ArticlesModule {
    fun provideArticleService(adapter: Retrofit): ArticleService =
            adapter.create(ArticleService::class.java)

    /**
     * Returns the given implementation unchanged, so ArticlesManager consumers get whatever
     * ArticlesManagerImpl the graph supplies.
     */
    fun provideArticlesManager(articlesManagerImpl: ArticlesManagerImpl): ArticlesManager =
            articlesManagerImpl
}
