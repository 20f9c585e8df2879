/*
 * Creates UserManagerImpl objects for Dagger from a UserPersistence provider. get reads the
 * provider and passes its value to newInstance, which calls the UserManagerImpl constructor, so
 * each call returns a new instance. create wraps the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.user.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserManagerImpl> {
  private final Provider<UserPersistence> userDataSourceProvider;

  public UserRepository_Factory(Provider<UserPersistence> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UserManagerImpl get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserPersistence> userDataSourceProvider) {
    return new UserRepository_Factory(userDataSourceProvider);
  }

  public static UserManagerImpl newInstance(UserPersistence userDataSource) {
    return new UserManagerImpl(userDataSource);
  }
}
