/*
 * Creates SpecialOffersTermsObservable objects backed by a PreferenceFlagsStore. It holds only the
 * store's provider, and get() resolves the store and passes it to newInstance, producing a new
 * SpecialOffersTermsObservable on each call. PersistenceRepositoryFactory wires the same store
 * type into SpecialOffersTermsAcceptance, so both objects are built on the same kind of preference
 * store.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore;

import javax.inject.Provider;

public final class PersistenceFactory implements Factory<SpecialOffersTermsObservable> {
  private final Provider<PreferenceFlagsStore> preferenceFlagsStoreProvider;

  public PersistenceFactory(Provider<PreferenceFlagsStore> preferenceFlagsStoreProvider) {
    this.preferenceFlagsStoreProvider = preferenceFlagsStoreProvider;
  }

  public static PersistenceFactory create(
      Provider<PreferenceFlagsStore> preferenceFlagsStoreProvider) {
    return new PersistenceFactory(preferenceFlagsStoreProvider);
  }

  public static SpecialOffersTermsObservable newInstance(PreferenceFlagsStore preferenceFlagsStore) {
    return new SpecialOffersTermsObservable(preferenceFlagsStore);
  }

  @Override
  public SpecialOffersTermsObservable get() {
    return newInstance(preferenceFlagsStoreProvider.get());
  }
}
