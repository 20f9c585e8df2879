/*
 * Builds SpecialOffersTermsAcceptance instances from a PreferenceFlagsStore obtained through the
 * injected provider. Construction only stores the provider; get() resolves it and calls
 * newInstance, so each request yields a new SpecialOffersTermsAcceptance. The wiring mirrors
 * PersistenceFactory, which builds SpecialOffersTermsObservable from the same store type, and
 * SpecialOffersScreenFactory takes one of each.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore;

import javax.inject.Provider;

public final class PersistenceRepositoryFactory implements Factory<SpecialOffersTermsAcceptance> {
  private final Provider<PreferenceFlagsStore> preferenceFlagsStoreProvider;

  public PersistenceRepositoryFactory(Provider<PreferenceFlagsStore> preferenceFlagsStoreProvider) {
    this.preferenceFlagsStoreProvider = preferenceFlagsStoreProvider;
  }

  public static PersistenceRepositoryFactory create(
      Provider<PreferenceFlagsStore> preferenceFlagsStoreProvider) {
    return new PersistenceRepositoryFactory(preferenceFlagsStoreProvider);
  }

  public static SpecialOffersTermsAcceptance newInstance(
      PreferenceFlagsStore preferenceFlagsStore) {
    return new SpecialOffersTermsAcceptance(preferenceFlagsStore);
  }

  @Override
  public SpecialOffersTermsAcceptance get() {
    return newInstance(preferenceFlagsStoreProvider.get());
  }
}
