/*
 * Declares the one-parameter Observable factory that IoMainObservable wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Observable

interface UnscheduledObservable<out Return, in Param> {
    fun unscheduledStream(param: Param): Observable<@UnsafeVariance Return>
}
