/*
 * Reports how many article ids the repository's current issue holds.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository

class CurrentIssueArticleCountUseCaseImpl(
  private val issueRepository: ReplayIssueRepository
) : CurrentIssueArticleCountUseCase {

  /**
   * A missing issue or a null id list yields 0.
   */
  override fun invoke(): Int = issueRepository.issue?.articleIdList?.size ?: 0

}
