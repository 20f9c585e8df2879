/*
 * Declares the parameterless Single factory that IoMainSingle0 wraps with ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

interface UnscheduledSingle0<out Return> {
    fun unscheduledStream(): Single<@UnsafeVariance Return>
}
