package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Single

/**
 * Source of an unscheduled [Single] that takes two parameters.
 */
interface UnscheduledSingle2<Return, Param1, Param2> {

    /**
     * The unscheduled stream instance.
     */
    fun unscheduledStream(param1: Param1, param2: Param2): Single<Return>
}
