/*
 * Three-argument Single form: start forwards every argument to unscheduledStream and applies
 * ioMain, with invariant type parameters throughout.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

interface IoMainSingle3<Return, Param1, Param2, Param3> : UnscheduledSingle3<Return, Param1, Param2, Param3> {

    fun start(param1: Param1, param2: Param2, param3: Param3): Single<Return> {
        return unscheduledStream(param1, param2, param3)
                .ioMain()
    }
}
