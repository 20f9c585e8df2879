/*
 * Hands out the user from UserManager as a Single and adds no work of its own, so callers can load
 * the user like any other single-result use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import io.reactivex.Single

class LoadUserUseCase(
    private val userManager: UserManager
) : IoMainSingle0<User> {

    override fun unscheduledStream(): Single<User> = userManager.getUser()
}
