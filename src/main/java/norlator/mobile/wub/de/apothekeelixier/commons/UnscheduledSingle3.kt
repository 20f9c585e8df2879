package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

/**
 * Source of an unscheduled [Single] that takes three parameters.
 */
interface UnscheduledSingle3<Return, Param1, Param2, Param3> {

    /**
     * The unscheduled stream instance.
     */
    fun unscheduledStream(param1: Param1, param2: Param2, param3: Param3): Single<Return>
}
