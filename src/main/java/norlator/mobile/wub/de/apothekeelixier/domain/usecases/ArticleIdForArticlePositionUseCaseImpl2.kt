/*
 * Emits lazily, as a Maybe, the article id stored at the given position in the repository's
 * current issue.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository
import io.reactivex.Maybe

class ArticleIdForArticlePositionUseCaseImpl2(
    private val issueRepository: ReplayIssueRepository
) : ArticleIdForArticlePositionUseCase {

    override fun unscheduledStream(articlePosition: Int): Maybe<String> {
        return articleIdAt(articlePosition)
    }

    private fun articleIdAt(articlePosition: Int) = Maybe.fromCallable<String> {
        // A null issue or id list returns null, and Maybe completes empty; a position out of range
        // throws, so the Maybe errors.
        issueRepository.issue?.articleIdList?.get(articlePosition)
    }
}
