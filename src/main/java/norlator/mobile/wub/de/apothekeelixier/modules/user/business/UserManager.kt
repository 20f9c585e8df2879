/*
 * Reads the user and updates it; both calls answer with a Single of a User.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.user.business

import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import io.reactivex.Single

interface UserManager {
    fun getUser(): Single<User>

    fun updateUser(user: User): Single<User>
}
