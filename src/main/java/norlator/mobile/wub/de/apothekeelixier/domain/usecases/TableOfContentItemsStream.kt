package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl
import norlator.mobile.wub.de.apothekeelixier.modules.tableofcontents.domain.TableOfContentItem
import io.reactivex.Observable

class TableOfContentItemsStream(
    private val issueRepository: IssueRepositoryImpl
) : LoadTableOfContentItemsNewUseCase {
    /**
     * Each available article becomes one TableOfContentItem, however often it is announced (each of
     * its files announces it again). The stream ends only when the repository observable ends.
     */
    override fun unscheduledStream(): Observable<TableOfContentItem> =
        issueRepository.getArticleAvailableObservable().map(::TableOfContentItem).distinct()
}
