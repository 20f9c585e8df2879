/*
 * Declares the parameterless Maybe factory that IoMainMaybe0 wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Maybe

interface UnscheduledMaybe0<out Return> {
    fun unscheduledStream(): Maybe<@UnsafeVariance Return>
}
