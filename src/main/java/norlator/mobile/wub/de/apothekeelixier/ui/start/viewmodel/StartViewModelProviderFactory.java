/*
 * Dagger factory that supplies the MigrationCompletable, built around a UserKeyCleaner, which
 * StartViewModelFactory passes as StartViewModel's first argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserKeyCleaner;

import javax.inject.Provider;

/**
 * Each get() builds a new MigrationCompletable and resolves a fresh UserKeyCleaner from the
 * provider.
 */
public final class StartViewModelProviderFactory implements Factory<MigrationCompletable> {
  private final Provider<UserKeyCleaner> dependencyProvider;

  public StartViewModelProviderFactory(Provider<UserKeyCleaner> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MigrationCompletable get() {
    return newInstance(dependencyProvider.get());
  }

  public static StartViewModelProviderFactory create(
      Provider<UserKeyCleaner> dependencyProvider) {
    return new StartViewModelProviderFactory(dependencyProvider);
  }

  /**
   * Builds the step directly from a UserKeyCleaner the caller already holds, without a provider;
   * get() also goes through here.
   */
  public static MigrationCompletable newInstance(UserKeyCleaner dependency) {
    return new MigrationCompletable(dependency);
  }
}
