/*
 * Counts the article ids of the repository's current issue, giving 0 when there is no issue or no
 * id list.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl

class CurrentIssueArticleCountImpl(private val issueRepository: IssueRepositoryImpl) : CurrentIssueArticleCountUseCase {

  override operator fun invoke() = issueRepository.issue?.articleIdList?.size ?: 0
}
