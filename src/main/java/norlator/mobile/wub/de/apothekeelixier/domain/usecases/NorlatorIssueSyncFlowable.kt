/*
 * Syncs the cached issue list. It asks the expiry check whether a download is due, and downloads
 * and caches issues when one is due or when forcing is on. It then runs the trim step and emits
 * the issue descriptors that step yields. The trim runs whenever the decision step succeeds, even
 * if nothing was downloaded.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainFlowable0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueListElement
import io.reactivex.Flowable
import io.reactivex.Single

class NorlatorIssueSyncFlowable(
    private val forceDownload: Boolean,
    private val trimCachedNorlatorIssuesUseCase: IssueTrimUseCase,
    private val downloadAndCacheNorlatorIssues: IssueListUseCase,
    private val shouldDownloadNewNorlatorIssues: IssueCacheExpiryCheck
) : IoMainFlowable0<IssueDescriptor> {

    /**
     * Secondary constructor for the default, non-forced mode, in which only the expiry check
     * decides.
     */
    constructor(
        trimCachedNorlatorIssuesUseCase: IssueTrimUseCase,
        downloadAndCacheNorlatorIssues: IssueListUseCase,
        shouldDownloadNewNorlatorIssues: IssueCacheExpiryCheck
    ) : this(
        false,
        trimCachedNorlatorIssuesUseCase,
        downloadAndCacheNorlatorIssues,
        shouldDownloadNewNorlatorIssues
    )

    /**
     * Returns a copy with forceDownload set and leaves this instance unchanged, so the copy
     * ignores the expiry result.
     */
    fun withForcedDownload(): NorlatorIssueSyncFlowable {
        return NorlatorIssueSyncFlowable(
            true,
            trimCachedNorlatorIssuesUseCase,
            downloadAndCacheNorlatorIssues,
            shouldDownloadNewNorlatorIssues
        )
    }

    override fun unscheduledStream(): Flowable<IssueDescriptor> {
        return shouldDownloadNewNorlatorIssues.unscheduledStream()
            .flatMap { shouldDownload ->
                if (forceDownload || shouldDownload)
                    downloadAndCacheNorlatorIssues.unscheduledStream()
                else
                    Single.just<List<IssueListElement>>(emptyList()) // NOOP
            }
            .toFlowable()
            .flatMap { trimCachedNorlatorIssuesUseCase.unscheduledStream() }
    }
}
