/*
 * Binds the UserManager interface to the UserManagerImpl instance supplied to it, returned
 * unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManagerImpl

class UserManagerModule {
    fun provideUserManager(userManager: UserManagerImpl): UserManager =
            userManager
}
