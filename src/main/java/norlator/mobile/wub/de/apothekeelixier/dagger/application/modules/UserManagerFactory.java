/*
 * Dagger factory that binds UserManager. On each get() it takes a UserManagerImpl from its
 * provider and passes it to UserManagerModule.provideUserManager. It then returns that same
 * UserManagerImpl as the UserManager. Nothing is cached in this factory.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager;
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManagerImpl;

import javax.inject.Provider;

public final class UserManagerFactory implements Factory<UserManager> {
  private final UserManagerModule module;

  private final Provider<UserManagerImpl> userProvider;

  public UserManagerFactory(UserManagerModule module, Provider<UserManagerImpl> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public UserManager get() {
    return proxyProvideUserManager(module, userProvider.get());
  }

  public static UserManagerFactory create(UserManagerModule module,
      Provider<UserManagerImpl> userProvider) {
    return new UserManagerFactory(module, userProvider);
  }

  /**
   * The module method runs first, with user as its argument; the value handed back is user itself,
   * so checkNotNull tests the provider's instance and throws NullPointerException when that
   * instance is null.
   */
  public static UserManager proxyProvideUserManager(UserManagerModule instance,
      UserManagerImpl user) {
    instance.provideUserManager(user);
    return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable @Provides method");
  }
}
