/*
 * Checks, when subscribed, whether the repository holds an article for the file's label and
 * whether that article reports itself available. Only in that case does it call
 * notifyArticleAvailable and emit true; otherwise it emits false.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile
import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl
import io.reactivex.Single

class ArticleAvailabilityChecker(private val issueRepository: IssueRepositoryImpl) : CheckIsArticleAvailableUseCase {
    override fun unscheduledStream(elixirFile: NorlatorFile): Single<Boolean> =
        Single.fromCallable {
            // A missing article reaches the elvis operator and also yields false.
            issueRepository.getArticle(elixirFile.label)?.let { article ->
                if (article.isAvailable()) {
                    issueRepository.notifyArticleAvailable(article)
                    true
                } else {
                    false
                }
            } ?: false
        }
}
