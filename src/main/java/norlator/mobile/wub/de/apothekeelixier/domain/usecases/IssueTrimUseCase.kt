/*
 * Trims the stored issue descriptors to issueLimit. It reads every descriptor that has an issueId,
 * deletes those past the limit, then emits the kept ones one by one. The read and split run in the
 * first callable. The deletions run in a second callable that starts only after the pair exists,
 * so all deletions finish before any emission. The split follows the order in which findAll
 * returns the descriptors.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainFlowable0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Flowable

class IssueTrimUseCase(
    private val issueLimit: Int,
    private val issueDescriptorRepository: IssueDescriptorRepository
) : IoMainFlowable0<IssueDescriptor> {

    override fun unscheduledStream(): Flowable<IssueDescriptor> {
        return Flowable.fromCallable {
            val issues = issueDescriptorRepository.findAll().filter { it.issueId != null }
            if (issues.isEmpty()) {
                // no issues no problem
                emptyList<IssueDescriptor>() to emptyList<IssueDescriptor>()
            } else {
                if (issues.size <= issueLimit) {
                    // nothing to separate
                    issues to emptyList<IssueDescriptor>()
                } else {
                    // Example: issueLimit 5 with 8 issues calls splitAt(4), which keeps indices
                    // 0..4 and deletes 5..7. Here the size is always above issueLimit, so index
                    // issueLimit-1 is below lastIndex and the require holds.
                    issues.splitAt(issueLimit - 1)
                }
            }
        }
            .flatMap { (keptIssues, removedIssues) ->
                Flowable.fromCallable {
                    removedIssues.forEach {
                        // The !! cannot fail, because descriptors with a null issueId were
                        // filtered out in the first step.
                        val issueId = it.issueId!!
                        Logger.logVerbose("Delete issue: $issueId")
                        issueDescriptorRepository.deleteIssue(it)
                    }

                    keptIssues
                }.flatMap(ListToFlowableFunction)
            }
    }

    // Splits into the items up to and including index and the items after it
    private fun <T> List<T>.splitAt(index: Int): Pair<List<T>, List<T>> {
        val items = toList()
        val lastIndex = items.lastIndex
        require(index < lastIndex) { "Split index should be below $this total size " }
        return items.slice(0..index) to
                if (index == lastIndex - 1) listOf(items.last()) else items.slice(index + 1..lastIndex)
    }
}
