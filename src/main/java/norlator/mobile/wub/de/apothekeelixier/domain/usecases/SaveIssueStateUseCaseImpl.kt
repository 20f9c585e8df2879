/*
 * Writes the repository's current issue into the outgoing state Bundle under the key
 * CURRENT_ISSUE. A null issue is stored as null.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl

class SaveIssueStateUseCaseImpl(
    private val issueRepository: IssueRepositoryImpl
) : SaveNorlatorIssueStateUseCase {

    override operator fun invoke(outState: Bundle) {
        outState.putParcelable("CURRENT_ISSUE", issueRepository.issue)
    }
}
