/*
 * One-parameter Single form: start passes param to unscheduledStream and applies ioMain to the
 * result.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

interface IoMainSingle<out Return, in Param> : UnscheduledSingle<Return, Param> {

    fun start(param: Param): Single<@UnsafeVariance Return> {
        return unscheduledStream(param)
                .ioMain()
    }
}
