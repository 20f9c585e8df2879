/*
 * Checks, only when the returned Single is subscribed, whether the article named by a file's label
 * is available, and tells the repository about it when it is.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository
import io.reactivex.Single

class ArticleAvailabilityUseCase(private val issueRepository: ReplayIssueRepository) :
    CheckIsArticleAvailableUseCase {
    override fun unscheduledStream(elixirFile: NorlatorFile): Single<Boolean> =
        Single.fromCallable {
            // Emits true only if the lookup found an article and it reports itself available,
            // which is also the only case that triggers the notification; a null lookup emits
            // false.
            issueRepository.getArticle(elixirFile.label)
                ?.takeIf { it.isAvailable() }
                ?.also { issueRepository.notifyArticleAvailable(it) } != null
        }
}
