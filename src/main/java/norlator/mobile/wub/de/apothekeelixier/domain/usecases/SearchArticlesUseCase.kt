/*
 * Loads article teasers for an article type and a set of language codes and returns them as a
 * list. Requests are routed by type: advice and glossary searches take the language codes, news is
 * looked up by the current pharmacy's customer number, and every other type is searched by type
 * alone. All types except news are then sorted with an ArticleTeaserComparator built from the
 * language codes, while news keeps the order in which it arrived.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2
import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManager
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleSearchResults
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaserComparator
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import io.reactivex.Single

class SearchArticlesUseCase(
        private val getCurrentPharmacyUseCase: CustomerNumberSingle,
        private val articlesManager: ArticlesManager
) : IoMainSingle2<List<ArticleTeaser>, ArticleLanguageCodes, ArticleTypes> {

    override fun unscheduledStream(lang: ArticleLanguageCodes, type: ArticleTypes): Single<List<ArticleTeaser>> {
        return searchByType(type, lang)
                .applyLanguageSort(type, lang)
                .map { it.results }
    }

    private fun searchByType(type: ArticleTypes, languageCodes: ArticleLanguageCodes): Single<ArticleSearchResults> {
        return when (type) {
            ArticleTypes.ADVICE,
            ArticleTypes.GLOSSARY -> articlesManager.searchForArticles(type, languageCodes)

            // News needs the customer number first, so the two calls are chained with flatMap, and
            // an error in either step fails the whole Single.
            ArticleTypes.NEWS -> getCurrentPharmacyUseCase.unscheduledStream().flatMap {
                articlesManager.searchForNewsArticles(it)
            }

            else -> articlesManager.searchForArticles(type)
        }
    }

    private fun Single<ArticleSearchResults>.applyLanguageSort(type: ArticleTypes, languageCodes: ArticleLanguageCodes): Single<ArticleSearchResults> {
        return map {
            when(type) {
                ArticleTypes.NEWS -> it
                else -> it.copy(results = it.results.sortedWith(ArticleTeaserComparator(languageCodes)))
            }
        }
    }
}
