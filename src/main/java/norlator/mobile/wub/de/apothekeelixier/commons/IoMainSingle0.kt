/*
 * Parameterless Single form: start() returns unscheduledStream() with the ioMain step applied.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

interface IoMainSingle0<out Return> : UnscheduledSingle0<Return> {

    fun start(): Single<@UnsafeVariance Return> {
        return unscheduledStream()
                .ioMain()
    }
}
