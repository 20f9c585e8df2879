/*
 * Supplies Dagger with LoadUserUseCase objects, each wrapping a UserManager from an injected
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager;

import javax.inject.Provider;

public final class UserManagerUseCaseFactory implements Factory<LoadUserUseCase> {
  private final Provider<UserManager> userManagerProvider;

  public UserManagerUseCaseFactory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoadUserUseCase get() {
    // A new use case is made per call, and the UserManager is whatever the provider returns at
    // that moment, so any sharing depends on its binding's scope.
    return newInstance(userManagerProvider.get());
  }

  public static UserManagerUseCaseFactory create(Provider<UserManager> userManagerProvider) {
    return new UserManagerUseCaseFactory(userManagerProvider);
  }

  public static LoadUserUseCase newInstance(UserManager userManager) {
    return new LoadUserUseCase(userManager);
  }
}
