/*
 * Writes the repository's current issue into a saved-state Bundle.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository

class IssueStateSaver(
    private val issueRepository: ReplayIssueRepository
) : SaveNorlatorIssueStateUseCase {
    override fun invoke(outState: Bundle) {
        // Code that restores the issue must read this same CURRENT_ISSUE key.
        outState.putParcelable("CURRENT_ISSUE", issueRepository.issue)
    }
}
