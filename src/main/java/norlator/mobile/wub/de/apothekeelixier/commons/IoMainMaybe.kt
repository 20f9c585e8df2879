/*
 * start applies ioMain to unscheduledStream(param). The type arguments go to UnscheduledMaybe in
 * swapped order, Return first.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Maybe

interface IoMainMaybe<in Param, out Return> : UnscheduledMaybe<Return, Param> {

    fun start(param: Param): Maybe<@UnsafeVariance Return> {
        return unscheduledStream(param)
                .ioMain()
    }
}
