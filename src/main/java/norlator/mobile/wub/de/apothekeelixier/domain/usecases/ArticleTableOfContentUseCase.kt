/*
 * Maps each value from the replay issue repository's article-availability observable into a
 * TableOfContentItem through its constructor, one item per emission.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository
import norlator.mobile.wub.de.apothekeelixier.modules.tableofcontents.domain.TableOfContentItem
import io.reactivex.Observable

class ArticleTableOfContentUseCase(private val issueRepository: ReplayIssueRepository) :
    LoadTableOfContentItemsNewUseCase {
    override fun unscheduledStream(): Observable<TableOfContentItem> {
        // Errors and completion from the repository stream pass through the map unchanged.
        return issueRepository.getArticleAvailableObservable().map(::TableOfContentItem)
    }
}
