/*
 * Emits page positions from the pager tracker's navigation requests. It keeps only article
 * positions whose articleId occurs within the given directory path.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.UnscheduledObservable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.ReaderPosition
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import io.reactivex.Observable

class PagePositionStream(private val navigationController: PagerPositionTracker) :
    UnscheduledObservable<Int, String> {
    /**
     * The check is a substring test, so an id of "12" also matches "/issue/a123". The cast in map
     * cannot fail, because the filter has already kept only ArticlePosition values.
     */
    override fun unscheduledStream(dirPath: String): Observable<Int> =
        navigationController.observeNavigateRequests()
            .filter { it is ReaderPosition.ArticlePosition && dirPath.contains(it.articleId) }
            .map { (it as ReaderPosition.ArticlePosition).pagePosition }
}
