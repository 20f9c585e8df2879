/*
 * Holds an issue of type I, looks up articles of type A by parent key, and streams their
 * availability.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business

import io.reactivex.Observable

interface NorlatorIssueRepository<A, I> {
    var issue: I?

    fun getArticle(parentKey: String): A?

    fun notifyArticleAvailable(article: A)

    fun getArticleAvailableObservable(): Observable<A>
}
