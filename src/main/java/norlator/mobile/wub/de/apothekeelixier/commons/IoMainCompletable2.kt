/*
 * Two-argument Completable form: start forwards both arguments to unscheduledStream and applies
 * ioMain to the result.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable

interface IoMainCompletable2<in Param1, in Param2> : UnscheduledCompletable2<Param1, Param2> {

    fun start(param1: Param1, param2: Param2): Completable {
        return unscheduledStream(param1, param2)
                .ioMain()
    }
}
