/*
 * Restores the current issue from a saved Bundle into the shared repository and reports whether an
 * issue is now set.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Issue

class IssueStateRestorer(private val issueRepository: IssueRepositoryImpl) : RestoreNorlatorIssueStateUseCase {
    override fun invoke(savedState: Bundle): Boolean = savedState.run {
        // Without the key the repository keeps its existing issue, so true can come from an
        // earlier value.
        if (containsKey("CURRENT_ISSUE")) issueRepository.issue = getParcelable<Issue>("CURRENT_ISSUE")
        issueRepository.issue != null
    }
}
