/*
 * Stores descriptors for the newest downloaded issues and sends a notification for those not
 * stored before. The list is cut to maxCount, and each entry becomes a descriptor with the
 * configured format and resolution. addIfAbsent then separates new descriptors from known ones.
 * The last-update time is recorded only after the whole callable finishes without error.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NewIssueNotifier
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueListElement
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository
import io.reactivex.Completable

class SaveIssueDescriptorsUseCase(
    private val maxCount: Int,
    private val issueDescriptorRepository: IssueDescriptorRepository,
    private val format: IssueDescriptor.Format,
    private val resolution: IssueDescriptor.Resolution,
    private val newIssueNotificationManager: NewIssueNotifier
) : IoMainCompletable<List<IssueListElement>> {

    override fun unscheduledStream(downloaded: List<IssueListElement>): Completable {
        return Completable
            .fromCallable {
                // Sorting is ascending, so takeLast keeps the maxCount newest entries: maxCount 2
                // with times 3, 1, 2 keeps 2 and 3.
                val issueDescriptors = downloaded
                    .sortedWith(LastModifiedComparator())
                    .takeLast(maxCount)
                    .map { IssueDescriptor(it.issueId, format, resolution) }

                // Collects only the descriptors the repository reports as newly added, so issues
                // already stored trigger no notification.
                val newIssues = mutableListOf<IssueDescriptor>()

                issueDescriptors.forEach {
                    if (issueDescriptorRepository.addIfAbsent(it)) {
                        newIssues.add(it)
                    }
                }

                // Called even when newIssues is empty; the notifier decides what to do with an
                // empty list.
                newIssueNotificationManager.showNewIssueNotification(newIssues)
            }
            .doOnComplete {
                val now = org.threeten.bp.Instant.now()
                issueDescriptorRepository.setLastUpdated(now)
            }
    }
}
