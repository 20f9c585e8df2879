/*
 * Declares the one-parameter Completable factory that IoMainCompletable wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable

interface UnscheduledCompletable<in Param> {
    fun unscheduledStream(param: Param): Completable
}
