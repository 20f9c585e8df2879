/*
 * Declares the parameterless Completable factory that IoMainCompletable0 wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable

interface UnscheduledCompletable0 {
    fun unscheduledStream(): Completable
}
