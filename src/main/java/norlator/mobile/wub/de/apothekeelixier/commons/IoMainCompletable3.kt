/*
 * Three-argument Completable form: start forwards all three arguments to unscheduledStream, then
 * applies ioMain to the resulting Completable.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable

interface IoMainCompletable3<in Param1, in Param2, in Param3> : UnscheduledCompletable3<Param1, Param2, Param3> {

    fun start(param1: Param1, param2: Param2, param3: Param3): Completable {
        return unscheduledStream(param1, param2, param3)
                .ioMain()
    }
}
