/*
 * Deletes, as it arrives, each issue descriptor emitted by the source stream, and completes when
 * that source completes. The map call is used only for its side effect, and ignoreElements drops
 * its results. An error from deleteIssue ends the stream with that error.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository
import io.reactivex.Completable

class RemoveUnknownIssueDescriptors(private val getIssueDescriptorsUseCase: NorlatorIssueSyncFlowable,
                                    private val issueDescriptorRepository: IssueDescriptorRepository
): IoMainCompletable0 {
    override fun unscheduledStream(): Completable =
        getIssueDescriptorsUseCase.unscheduledStream().map { issueDescriptorRepository.deleteIssue(it) }.ignoreElements()
}
