/*
 * Searches news articles with language code DE through SearchArticlesUseCase, sorts the teasers
 * with ApoNewsFirstComparator and wraps each one in a NewsTeaserItem for the news list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news

import io.reactivex.Single
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchArticlesUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes

/**
 * The news of the current pharmacy as list items, the pharmacy's own news first.
 */
class LoadNewsListUseCase(
    private val searchArticlesUseCase: SearchArticlesUseCase
) : IoMainSingle0<List<NewsTeaserItem>> {

    /**
     * Kotlin's sortedWith is stable, so teasers that the comparator ranks equal keep the search
     * order; an empty search gives an empty list.
     */
    override fun unscheduledStream(): Single<List<NewsTeaserItem>> =
        searchArticlesUseCase.unscheduledStream(ArticleLanguageCodes.DE, ArticleTypes.NEWS)
            .map { teasers -> teasers.sortedWith(ApoNewsFirstComparator()).map(::NewsTeaserItem) }
}
