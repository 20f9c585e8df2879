/*
 * Declares the one-parameter Single factory that IoMainSingle wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

interface UnscheduledSingle<out Return, in Param> {
    fun unscheduledStream(param: Param): Single<@UnsafeVariance Return>
}
