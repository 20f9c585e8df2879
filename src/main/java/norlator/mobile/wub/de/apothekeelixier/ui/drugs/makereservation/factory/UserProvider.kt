/*
 * Loads the user and stores it in the shared UserDetailsModel before emitting the same User to the
 * subscriber.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.commons.computationMain
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadUserUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel
import io.reactivex.Single

class UserProvider(
        private val loadUserDataUseCase: LoadUserUseCase,
        private val inMemoryUserRepo: UserDetailsModel
) : IoMainSingle0<User> {

    /**
     * The store happens inside fromCallable under computationMain. It therefore runs on the
     * scheduler that helper applies, only on subscription, and never when the load fails.
     */
    override fun unscheduledStream(): Single<User> =
            loadUserDataUseCase.unscheduledStream().flatMap { user ->
                Single.fromCallable { user.also { inMemoryUserRepo.user = user } }.computationMain()
            }
}
