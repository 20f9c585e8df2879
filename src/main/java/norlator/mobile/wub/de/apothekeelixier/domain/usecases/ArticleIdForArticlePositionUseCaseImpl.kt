/*
 * Looks up the article id at a given position in the repository's current issue, as a Maybe that
 * reads the issue only when subscribed.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl
import io.reactivex.Maybe

class ArticleIdForArticlePositionUseCaseImpl(
    private val issueRepository: IssueRepositoryImpl
) : ArticleIdForArticlePositionUseCase {

    override fun unscheduledStream(articlePosition: Int): Maybe<String> {
        // A missing issue or id list gives null, which Maybe.fromCallable turns into completion
        // without a value.
        return Maybe.fromCallable {
            issueRepository
                .issue
                ?.articleIdList
                ?.get(articlePosition)
        }
    }
}
