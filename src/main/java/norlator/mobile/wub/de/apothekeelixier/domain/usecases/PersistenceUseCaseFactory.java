/*
 * Supplies an IssueCacheExpiryCheck backed by an IssueDescriptorRepository, which is looked up
 * through its provider on each get() call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository;

import javax.inject.Provider;

public final class PersistenceUseCaseFactory implements Factory<IssueCacheExpiryCheck> {
  private final Provider<IssueDescriptorRepository> persistenceProvider;

  public PersistenceUseCaseFactory(Provider<IssueDescriptorRepository> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public IssueCacheExpiryCheck get() {
    // Returns a fresh IssueCacheExpiryCheck on every call. The repository behind it is whatever
    // the provider hands back, shared or not.
    return newInstance(persistenceProvider.get());
  }

  public static PersistenceUseCaseFactory create(
      Provider<IssueDescriptorRepository> persistenceProvider) {
    return new PersistenceUseCaseFactory(persistenceProvider);
  }

  /**
   * A direct construction path that does not use the stored provider.
   */
  public static IssueCacheExpiryCheck newInstance(IssueDescriptorRepository persistence) {
    return new IssueCacheExpiryCheck(persistence);
  }
}
