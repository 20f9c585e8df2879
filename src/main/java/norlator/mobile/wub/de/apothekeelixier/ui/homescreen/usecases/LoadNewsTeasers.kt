/*
 * Supplies at most five German news teasers for the home screen. The current pharmacy is read
 * first, and when its news feature is disabled an empty list is returned without searching.
 * Otherwise the search results are kept only when they are pharmacy articles, ordered by
 * ApoNewsFirstComparator and cut to five.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchArticlesUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.ui.news.ApoNewsFirstComparator
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class LoadNewsTeasers(
    private val getPharmacyDetailsUseCase: GetCurrentPharmacyUseCase,
    private val searchForArticlesUseCase: SearchArticlesUseCase
) : IoMainSingle0<List<ArticleTeaser>> {

    override fun unscheduledStream(): Single<List<ArticleTeaser>> =
        getPharmacyDetailsUseCase.observePharmacy().flatMap { pharmacy ->
            if (!pharmacy.appConfig.news.enabled) {
                Single.fromCallable(EmptyNewsCallable)
            } else {
                loadNewsTeasers()
            }
        }

    /**
     * The search is narrowed to the DE language code and the NEWS article type before any local
     * filtering.
     */
    private fun loadNewsTeasers(): Single<List<ArticleTeaser>> =
        searchForArticlesUseCase.unscheduledStream(
            ArticleLanguageCodes.DE,
            ArticleTypes.NEWS
        ).map(PharmacyArticleFilter)

    private object PharmacyArticleFilter : Function<List<ArticleTeaser>, List<ArticleTeaser>> {
        override fun apply(teaserList: List<ArticleTeaser>): List<ArticleTeaser> {
            // Filtering before take fills the five slots with pharmacy articles only: 8 results
            // with 6 pharmacy articles are sorted and the first 5 are kept. sortedWith is stable,
            // so ties keep the search order.
            return teaserList.filter { it.isPharmacyArticle }.sortedWith(ApoNewsFirstComparator())
                .take(5)
        }

    }

    private object EmptyNewsCallable : Callable<List<ArticleTeaser>> {
        override fun call() = listOf<ArticleTeaser>()
    }
}
