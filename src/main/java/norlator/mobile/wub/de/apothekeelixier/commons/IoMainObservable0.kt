/*
 * Parameterless Observable form: start() applies ioMain to unscheduledStream(), keeping Return
 * covariant via @UnsafeVariance.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Observable

interface IoMainObservable0<out Return> : UnscheduledObservable0<Return> {

    fun start(): Observable<@UnsafeVariance Return> {
        return unscheduledStream()
                .ioMain()
    }
}
