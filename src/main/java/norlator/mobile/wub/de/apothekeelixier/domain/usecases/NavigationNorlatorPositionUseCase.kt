/*
 * Turns each navigation request from PagerPositionTracker into a NorlatorPosition. An unspecified
 * request yields the tracker's current position. An article request is resolved against the
 * repository's current issue. Each request maps to exactly one emitted position.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.ReaderPosition
import io.reactivex.Observable

class NavigationNorlatorPositionUseCase(
        private val navigationController: PagerPositionTracker,
        private val issueRepository: ReplayIssueRepository
) : ObserveNorlatorPositionUseCase {

    override fun unscheduledStream(): Observable<NorlatorPosition> {
        return navigationController.observeNavigateRequests()
                .map {
                    // The when covers the two ReaderPosition kinds handled here.
                    when (it) {
                        is ReaderPosition.UnspecifiedPosition -> navigationController.getPositionInfo().currentPosition

                        is ReaderPosition.ArticlePosition -> {
                            val issue = issueRepository.issue!!
                            val article = issue.getArticle(it.articleId)
                            if (article != null) {
                                // If the requested article has articleIndex 3 and the request's
                                // pagePosition is 2, this emits NorlatorPosition(3, 2).
                                NorlatorPosition(article.articleIndex, it.pagePosition)
                            } else {
                                // An article id not found in the current issue gives
                                // NorlatorPosition.NONE rather than an error.
                                NorlatorPosition.NONE
                            }
                        }
                    }
                }
    }
}
