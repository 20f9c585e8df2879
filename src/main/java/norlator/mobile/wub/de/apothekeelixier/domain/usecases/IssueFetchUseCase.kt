/*
 * Starts downloading an issue's files, with progress going to the session's src.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.FetchSession
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueCache

class IssueFetchUseCase(private val issueDownloader: IssueCache) {
    fun fetchIssue(descriptor: IssueDescriptor, fetchSession: FetchSession) {
        try {
            issueDownloader.fetchIssueFiles(descriptor, fetchSession.src)
        } catch (e: Exception) {
            e.printStackTrace()
            fetchSession.src.onError(e)
        }
    }
}
