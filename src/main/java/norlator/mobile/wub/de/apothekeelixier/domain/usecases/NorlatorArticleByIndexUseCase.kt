/*
 * Streams articles with a given articleIndex out of the repository's available-article observable,
 * using the older Article and Issue domain types.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorIssueRepository
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Issue
import io.reactivex.Observable

class NorlatorArticleByIndexUseCase(private val issueRepository: NorlatorIssueRepository<Article, Issue>) :
    ObserveNorlatorArticlesStreamUseCase<Article> {



    fun articleStream(index: Int): Observable<Article> = start(index)

    fun filteredArticleStream(index: Int): Observable<Article> =
        issueRepository
            .getArticleAvailableObservable()
            .filter(NorlatorArticleIndexFilter(index))


    /**
     * The filter parameter is the article index, not a predicate, and it is handed straight to
     * filteredArticleStream.
     */
    override fun unscheduledStream(filter: Int): Observable<Article> = filteredArticleStream(filter)


}
