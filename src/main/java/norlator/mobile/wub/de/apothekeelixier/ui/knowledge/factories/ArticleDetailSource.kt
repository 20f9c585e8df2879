/*
 * Turns an article id with its type and language codes into a stream of ArticleDetails. The
 * manager's lookup result is wrapped together with the passed arguments and the stored large-font
 * setting.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle3
import norlator.mobile.wub.de.apothekeelixier.features.article.details.ArticleDetails
import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManager
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

class ArticleDetailSource(
    private val articlesManager: ArticlesManager
    , private val appPreferences: AppPreferences
) : IoMainSingle3<ArticleDetails, String, ArticleTypes, ArticleLanguageCodes> {
    override fun unscheduledStream(
        articleId: String, articleClass: ArticleTypes, languageCodes: ArticleLanguageCodes
    ) = articlesManager.getArticleDetails(articleId)
        .map { article ->
            ArticleDetails(
                article
                , articleClass
                , articleId
                , languageCodes
                , appPreferences.isArticleLargeFont
            )
        }
}
