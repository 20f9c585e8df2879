/*
 * Wraps CustomerNumberCallable in a Single, so the string is produced anew on each subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import io.reactivex.Single

class CustomerNumberUseCase : IoMainSingle0<String> {
    override fun unscheduledStream(): Single<String> = Single.fromCallable(CustomerNumberCallable)
}
