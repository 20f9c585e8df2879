/*
 * Declares the parameterless Observable factory that IoMainObservable0 wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Observable

interface UnscheduledObservable0<out Return> {
    fun unscheduledStream(): Observable<@UnsafeVariance Return>
}
