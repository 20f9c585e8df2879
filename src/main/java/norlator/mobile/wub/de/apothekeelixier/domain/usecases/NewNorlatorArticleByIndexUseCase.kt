/*
 * Emits articles of the new article type whose articleIndex equals a requested index, taken from
 * the repository's stream of available articles.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorIssueRepository
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Issue
import io.reactivex.Observable

class NewNorlatorArticleByIndexUseCase(private val issueRepository: NorlatorIssueRepository<Article, Issue>) :
    ObserveNorlatorArticlesStreamUseCase<Article> {



    fun articleStream(index: Int): Observable<Article> = start(index)

    /**
     * Every other article is dropped, so if no article carries the index, this stream emits
     * nothing for as long as the repository stream runs.
     */
    fun filteredArticleStream(index: Int): Observable<Article> =
        issueRepository
            .getArticleAvailableObservable()
            .filter(NewNorlatorArticleIndexFilter(index))


    override fun unscheduledStream(filter: Int): Observable<Article> = filteredArticleStream(filter)


}
