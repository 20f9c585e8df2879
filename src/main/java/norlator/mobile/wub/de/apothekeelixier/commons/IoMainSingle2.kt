/*
 * start forwards both arguments and applies ioMain. The type parameters are invariant, so
 * @UnsafeVariance is not needed.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

interface IoMainSingle2<Return, Param1, Param2> : UnscheduledSingle2<Return, Param1, Param2> {

    fun start(param1: Param1, param2: Param2): Single<Return> {
        return unscheduledStream(param1, param2)
                .ioMain()
    }
}
