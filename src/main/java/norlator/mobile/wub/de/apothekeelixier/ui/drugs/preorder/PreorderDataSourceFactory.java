/*
 * Builds a UserAcceptedPreorderTermsUseCase from a PreferenceFlagsStore provider. The store is
 * fetched only when get runs, and every get constructs a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore;

import javax.inject.Provider;

public final class PreorderDataSourceFactory implements Factory<UserAcceptedPreorderTermsUseCase> {
  private final Provider<PreferenceFlagsStore> databaseProvider;

  public PreorderDataSourceFactory(Provider<PreferenceFlagsStore> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static PreorderDataSourceFactory create(Provider<PreferenceFlagsStore> databaseProvider) {
    return new PreorderDataSourceFactory(databaseProvider);
  }

  /**
   * Takes the store directly, for callers that already hold one, and is the only place here that
   * calls the use case constructor.
   */
  public static UserAcceptedPreorderTermsUseCase newInstance(PreferenceFlagsStore database) {
    return new UserAcceptedPreorderTermsUseCase(database);
  }

  @Override
  public UserAcceptedPreorderTermsUseCase get() {
    return newInstance(databaseProvider.get());
  }
}
