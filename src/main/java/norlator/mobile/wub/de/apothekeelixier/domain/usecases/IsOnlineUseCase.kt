/*
 * Reports connectivity as a Single whose NetworkChecker.isOnline call runs only on subscription,
 * so each subscription reads the state at that moment.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker
import io.reactivex.Single

class IsOnlineUseCase(
    private val networkUtils: NetworkChecker
) : IoMainSingle0<Boolean> {

    override fun unscheduledStream(): Single<Boolean> {
        return Single.fromCallable { networkUtils.isOnline() }
    }
}
