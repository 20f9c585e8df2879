/*
 * Emits the user held by UserDetailsModel as a Single. fromCallable reads the property on each
 * subscription, so a later subscriber sees changes made after construction.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel
import io.reactivex.Single

class CurrentUserSingle(private val inMemoryUserRepo: UserDetailsModel) : IoMainSingle0<User> {
    override fun unscheduledStream(): Single<User> {
        return Single.fromCallable { inMemoryUserRepo.user }
    }
}
