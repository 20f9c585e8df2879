/*
 * start() returns unscheduledStream() after the ioMain step, for parameterless Completables.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable

interface IoMainCompletable0 : UnscheduledCompletable0 {

    fun start(): Completable {
        return unscheduledStream()
                .ioMain()
    }
}
