/*
 * Declares the one-parameter Maybe factory that IoMainMaybe wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Maybe

interface UnscheduledMaybe<out Return, in Param> {
    fun unscheduledStream(param: Param): Maybe<@UnsafeVariance Return>
}
