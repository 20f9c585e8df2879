/*
 * Parameterless Maybe form: start() returns unscheduledStream() with the ioMain step applied.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Maybe

interface IoMainMaybe0<out Return> : UnscheduledMaybe0<Return> {

    fun start(): Maybe<@UnsafeVariance Return> {
        return unscheduledStream()
                .ioMain()
    }
}
