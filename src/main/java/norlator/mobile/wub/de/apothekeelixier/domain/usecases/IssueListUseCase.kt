/*
 * Loads the issue list from the issue service, caches its entries through
 * SaveIssueDescriptorsUseCase and then emits that same list.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueListElement
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueService
import io.reactivex.Single

class IssueListUseCase(
    private val issueService: IssueService,
    private val cacheNorlatorIssuesUseCase: SaveIssueDescriptorsUseCase
) : IoMainSingle0<List<IssueListElement>> {

    /**
     * andThen subscribes to the result only after the cache write completes, so a failed save
     * fails the whole Single and no list is emitted.
     */
    override fun unscheduledStream(): Single<List<IssueListElement>> = issueService
        .getIssueList()
        .flatMap { issues ->
            cacheNorlatorIssuesUseCase.unscheduledStream(issues.results)
                .andThen(Single.fromCallable { issues.results })
        }
}
