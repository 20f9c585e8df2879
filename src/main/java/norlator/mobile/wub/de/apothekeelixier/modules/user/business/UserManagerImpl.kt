/*
 * Wraps UserPersistence in Rx types. getUser loads on each subscription, and updateUser saves
 * first, then reloads, so the emitted user is whatever persistence returns after the save.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.user.business

import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import io.reactivex.Completable
import io.reactivex.Single

class UserManagerImpl(private val userPersistence: UserPersistence) : UserManager {
    override fun getUser(): Single<User> = Single.fromCallable {
        userPersistence.loadUser()
    }

    override fun updateUser(user: User): Single<User> = Completable.fromCallable {
        userPersistence.saveUser(user)
    }.andThen(getUser())

}
