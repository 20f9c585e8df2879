/*
 * Builds IssueTrimUseCase for Dagger from an int count and an IssueDescriptorRepository, both
 * supplied by injected providers.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository;

import javax.inject.Provider;

public final class PersistenceUseCaseFactory2 implements Factory<IssueTrimUseCase> {
  /**
   * Boxed because Provider needs an object type; get() unboxes the value when calling newInstance,
   * so a null from this provider throws NullPointerException.
   */
  private final Provider<Integer> intProvider;

  private final Provider<IssueDescriptorRepository> persistenceProvider;

  public PersistenceUseCaseFactory2(Provider<Integer> intProvider,
      Provider<IssueDescriptorRepository> persistenceProvider) {
    this.intProvider = intProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public IssueTrimUseCase get() {
    // The count is resolved and unboxed before the repository is fetched, because Java evaluates
    // arguments left to right.
    return newInstance(intProvider.get(), persistenceProvider.get());
  }

  public static PersistenceUseCaseFactory2 create(Provider<Integer> intProvider,
      Provider<IssueDescriptorRepository> persistenceProvider) {
    return new PersistenceUseCaseFactory2(intProvider, persistenceProvider);
  }

  public static IssueTrimUseCase newInstance(int count, IssueDescriptorRepository persistence) {
    return new IssueTrimUseCase(count, persistence);
  }
}
