/*
 * Exposes the issue held by the file parser and broadcasts articles as they become ready. The
 * issue property reads and writes the parser's own field, so assigning here replaces what
 * parseManifest stored.
 */
package norlator.mobile.wub.de.apothekeelixier.issueloader.repository

import norlator.mobile.wub.de.apothekeelixier.issueloader.IssueFileParser
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorIssueRepository
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Issue
import io.reactivex.Observable
import io.reactivex.processors.ReplayProcessor

class IssueRepositoryImpl(
    private val issueCreator: IssueFileParser
) : NorlatorIssueRepository<Article, Issue> {

    /**
     * Replays every article announced so far to each new subscriber, so late observers still see
     * earlier articles.
     */
    private val articleAvailableSubject: ReplayProcessor<Article> = ReplayProcessor.create()

    override var issue: Issue?
        get() = issueCreator.issue
        set(value) {
            issueCreator.issue = value
        }


    override fun getArticle(parentKey: String): Article? = issue?.getArticle(parentKey)

    override fun notifyArticleAvailable(article: Article) {
        articleAvailableSubject.onNext(article)
    }

    override fun getArticleAvailableObservable(): Observable<Article> {
        return articleAvailableSubject.toObservable()
    }
}
