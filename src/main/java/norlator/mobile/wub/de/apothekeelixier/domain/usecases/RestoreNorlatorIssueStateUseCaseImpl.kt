/*
 * Restores the current issue from a saved Bundle into the shared ReplayIssueRepository and reports
 * whether an issue is now present.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Issue

class RestoreNorlatorIssueStateUseCaseImpl
(
    private val issueRepository: ReplayIssueRepository
) : RestoreNorlatorIssueStateUseCase {

    override operator fun invoke(savedState: Bundle): Boolean {
        if (savedState.containsKey("CURRENT_ISSUE")) {
            issueRepository.issue = savedState.getParcelable<Issue>("CURRENT_ISSUE")
        }

        // Also true when the Bundle lacked the key but the repository already held an issue.
        return issueRepository.issue != null
    }

}
