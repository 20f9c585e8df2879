/*
 * Passes the issue cache's download progress stream through unchanged, as the Observable of Int
 * the interface expects; no scheduler is applied in this class.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueCache
import io.reactivex.Observable

class IssueCountUseCase(
    private val issueDownloader: IssueCache
) : IoMainObservable0<Int> {

    override fun unscheduledStream(): Observable<Int> =
        issueDownloader.getDownloadProgress()
}
