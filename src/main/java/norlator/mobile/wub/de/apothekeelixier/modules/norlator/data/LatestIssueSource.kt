/*
 * Produces one issue by collecting every descriptor the sync flowable emits into a list and
 * reducing it with LatestIssueSelector.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.data

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor

import io.reactivex.Single

class LatestIssueSource(
    private val getIssueDescriptorsUseCase: NorlatorIssueSyncFlowable
) : IoMainSingle0<IssueDescriptor> {

    override fun unscheduledStream(): Single<IssueDescriptor> {
        // toList emits only after the upstream completes, and an empty list makes this Single fail
        // with the selector's exception.
        return getIssueDescriptorsUseCase
            .unscheduledStream()
            .toList()
            .map(LatestIssueSelector)
    }

}
