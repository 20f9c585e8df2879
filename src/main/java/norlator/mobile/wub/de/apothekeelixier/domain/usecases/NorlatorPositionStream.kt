/*
 * Maps navigation requests from PagerPositionTracker to NorlatorPosition values. An unspecified
 * request reuses the tracker's current position. An article request looks the article up in the
 * repository's current issue and pairs its index with the requested page position.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.ReaderPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import io.reactivex.Observable

class NorlatorPositionStream(
    private val navigationController: PagerPositionTracker,
    private val issueRepository: IssueRepositoryImpl
) : ObserveNorlatorPositionUseCase {
    /**
     * Each navigation request yields exactly one position, computed when the request arrives.
     */
    override fun unscheduledStream(): Observable<NorlatorPosition> {
        return navigationController.observeNavigateRequests()
            .map { navigation ->
                when (navigation) {
                    is ReaderPosition.UnspecifiedPosition -> navigationController.getPositionInfo().currentPosition
                    is ReaderPosition.ArticlePosition -> {
                        // An issue must already be loaded when an article request arrives; if
                        // issue is null, !! throws NullPointerException and the stream ends with
                        // an error.
                        val issue = issueRepository.issue!!
                        val helper = issue.getArticle(navigation.articleId)
                        // An article id not found in the issue maps to NorlatorPosition.NONE, so
                        // the stream keeps running.
                        if (helper != null) {
                            // For example, an article found at index 4 with pagePosition 2 gives
                            // NorlatorPosition(4, 2).
                            NorlatorPosition(
                                helper.articleIndex, navigation.pagePosition
                            )
                        } else NorlatorPosition.NONE
                    }
                }
            }
    }
}
