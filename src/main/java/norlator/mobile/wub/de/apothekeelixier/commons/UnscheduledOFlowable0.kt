/*
 * Declares the parameterless Flowable factory that IoMainFlowable0 wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Flowable

interface UnscheduledOFlowable0<out Return> {
    fun unscheduledStream(): Flowable<@UnsafeVariance Return>
}
