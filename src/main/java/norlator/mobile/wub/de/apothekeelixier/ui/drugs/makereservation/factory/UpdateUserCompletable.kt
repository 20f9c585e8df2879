/*
 * Saves the in-memory user details by reading the stored user, building an updated user from it,
 * writing the result back through the user manager, and dropping the value, so callers see only
 * completion or an error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel
import io.reactivex.Completable
import io.reactivex.Single

class UpdateUserCompletable(private val userManager: UserManager,
                            private val inMemoryUserRepo: UserDetailsModel
) : IoMainCompletable0 {

    override fun unscheduledStream(): Completable
        = userManager.getUser().flatMap { savedUser ->
            mergeWithSavedUser(savedUser).flatMap { userManager.updateUser(it) }
        }.ignoreElement()

    /**
     * The in-memory user is read when the Single is subscribed, not when this method is called,
     * and is passed to savedUser.copy.
     */
    private fun mergeWithSavedUser(savedUser: User): Single<User>
        = Single.fromCallable { inMemoryUserRepo.user }
            .map { savedUser.copy(it) }
}
