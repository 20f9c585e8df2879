package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository
import io.reactivex.Single
import org.threeten.bp.Instant

class IssueCacheExpiryCheck(
    private val issueDescriptorRepository: IssueDescriptorRepository
) : IoMainSingle0<Boolean> {
    override fun unscheduledStream(): Single<Boolean> = Single.fromCallable {
        // An empty descriptor list also counts as expired. findAll is queried only when isExpired
        // returns false.
        issueDescriptorRepository.isExpired(Instant.now()) || issueDescriptorRepository.findAll().isEmpty()
    }
}
