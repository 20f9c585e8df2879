/*
 * Saves an issue descriptor through IssueDescriptorRepository when the Completable is subscribed.
 * It completes once save returns and signals an error if save throws.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository
import io.reactivex.Completable

class SaveIssueDescriptorUseCase(private val issueDescriptorRepository: IssueDescriptorRepository) :
        IoMainCompletable<IssueDescriptor> {

    override fun unscheduledStream(descriptor: IssueDescriptor): Completable = Completable.fromCallable {
        issueDescriptorRepository.save(descriptor)
        descriptor
    }
}
