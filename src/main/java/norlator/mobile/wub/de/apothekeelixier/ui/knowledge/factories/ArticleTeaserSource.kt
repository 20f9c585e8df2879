/*
 * Feeds article teasers for one language and article type by reusing the search use case's stream
 * and wrapping each found article in an ArticleTeaserItem.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchArticlesUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.ArticleTeaserItem

class ArticleTeaserSource(
    private val searchForArticlesUseCase: SearchArticlesUseCase
) : IoMainSingle2<List<ArticleTeaserItem>, ArticleLanguageCodes, ArticleTypes> {
    /**
     * Delegates to the use case's unscheduled variant, so no scheduling is added here; an empty
     * search result maps to an empty list.
     */
    override fun unscheduledStream(
        lang: ArticleLanguageCodes
        , type: ArticleTypes
    ) = searchForArticlesUseCase
        .unscheduledStream(lang, type)
        .map { it -> it.map(::ArticleTeaserItem) }
}
