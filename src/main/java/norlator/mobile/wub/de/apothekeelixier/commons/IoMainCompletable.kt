/*
 * Implementers supply unscheduledStream(param), and start returns that Completable with the ioMain
 * step applied.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable

interface IoMainCompletable<in Param> : UnscheduledCompletable<Param> {

    fun start(param: Param): Completable {
        return unscheduledStream(param)
                .ioMain()
    }
}
