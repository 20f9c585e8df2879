/*
 * Returns only the first issue descriptor from the sync stream as a Maybe, which completes empty
 * if the stream ends without emitting any.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import io.reactivex.Maybe

class FirstIssueDescriptorUseCase(
    private val getIssueDescriptorsUseCase: NorlatorIssueSyncFlowable
) : IoMainMaybe0<IssueDescriptor> {
    override fun unscheduledStream(): Maybe<IssueDescriptor> {
        return getIssueDescriptorsUseCase.unscheduledStream().firstElement()
    }
}
