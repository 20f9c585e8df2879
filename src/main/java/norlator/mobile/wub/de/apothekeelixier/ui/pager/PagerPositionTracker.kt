/*
 * Keeps the selected outer page and, for each outer page, the selected position of its inner
 * pager, and publishes both together as PositionInfo whenever either pager changes. restoreState
 * must size the per-page array before any inner listener fires. Navigation requests pass through a
 * separate stream.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pager

import android.content.Context

import androidx.viewpager.widget.ViewPager

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.ReaderPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.getOrDefault
import norlator.mobile.apothekeelixier.ui.commons.PageChangeListener

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.ReplayProcessor

/**
 * Tracks the selected outer page and the selected position of every inner pager
 * and publishes them as [PositionInfo].
 */
class PagerPositionTracker(private val mContext: Context) {
    private var currentPage: Int = 0
    /**
     * Replay keeps every request, so late subscribers still get all earlier navigate calls in
     * order.
     */
    private val navigateRequests: ReplayProcessor<ReaderPosition> = ReplayProcessor.create()
    /**
     * Keeps only the latest value, which is handed to new subscribers and read back by the outer
     * listener.
     */
    private val positionSubject: BehaviorProcessor<PositionInfo> = BehaviorProcessor.create()
    /**
     * Empty until restoreState runs, so an inner listener firing earlier would index out of
     * bounds.
     */
    private var pageStates: IntArray = IntArray(0)
    private var positionInfo: PositionInfo = PositionInfo.NO_INFO

    fun observePositions(): Observable<PositionInfo> {
        return positionSubject.toObservable()
    }

    fun observeNavigateRequests(): Observable<ReaderPosition> {
        return navigateRequests.toObservable()
    }

    fun getPositionInfo(): PositionInfo {
        return positionInfo
    }

    /**
     * Example: pagesCount 3 with two saved positions gives three zeros, while five saved positions
     * are kept whole. Returns true in every case.
     */
    fun restoreState(pagesCount: Int, currentPage: Int, savedPositions: IntArray): Boolean {
        // Saved positions that do not cover every page are replaced by fresh ones
        if (savedPositions.size < pagesCount) {
            this.pageStates = IntArray(pagesCount)
        } else {
            this.pageStates = savedPositions
        }

        this.currentPage = currentPage

        return true
    }

    fun navigate(event: ReaderPosition) {
        navigateRequests.onNext(event)
    }

    fun createPageListenerFor(pageIndex: Int): ViewPager.OnPageChangeListener {
        return object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each listener writes only the slot of its own pageIndex.
                pageStates[pageIndex] = position
                positionSubject.onNext(PositionInfo(currentPage, pageStates))
            }
        }
    }

    fun createPageListener(): ViewPager.OnPageChangeListener {
        return object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                NorlatorAudioService.requestStop(mContext, null)
                currentPage = position
                // Reads the value published before this move (null if none yet, passed to
                // getOrDefault), so positionInfo holds the prior state.
                positionInfo = positionSubject.value.getOrDefault()
                positionSubject.onNext(PositionInfo(currentPage, pageStates))
            }
        }
    }

    fun setPositionInfo(positionInfo: PositionInfo) {
        this.positionInfo = positionInfo
    }

    fun publishPosition() {
        positionSubject.onNext(PositionInfo(currentPage, pageStates))
    }
}
