/*
 * One-parameter Observable form: start passes param to unscheduledStream and applies ioMain to the
 * result.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Observable

interface IoMainObservable<out Return, in Param> : UnscheduledObservable<Return, Param> {

    fun start(param: Param): Observable<@UnsafeVariance Return> {
        return unscheduledStream(param)
                .ioMain()
    }
}
