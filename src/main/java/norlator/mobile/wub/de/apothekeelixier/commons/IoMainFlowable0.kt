/*
 * start() applies ioMain to unscheduledStream(), and @UnsafeVariance lets Return stay covariant
 * although Flowable is invariant.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Flowable

interface IoMainFlowable0<out Return> : UnscheduledOFlowable0<Return> {

    fun start(): Flowable<@UnsafeVariance Return> {
        return unscheduledStream()
                .ioMain()
    }
}
