/*
 * Dagger factory that builds SaveIssueDescriptorUseCase objects around an
 * IssueDescriptorRepository. The constructor stores the provider, and each get() resolves a
 * repository from it and hands it to newInstance for a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository;

import javax.inject.Provider;

public final class SaveIssueDescriptorUseCaseFactory implements Factory<SaveIssueDescriptorUseCase> {
  private final Provider<IssueDescriptorRepository> repositoryProvider;

  public SaveIssueDescriptorUseCaseFactory(Provider<IssueDescriptorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SaveIssueDescriptorUseCaseFactory create(
      Provider<IssueDescriptorRepository> repositoryProvider) {
    return new SaveIssueDescriptorUseCaseFactory(repositoryProvider);
  }

  /**
   * Direct construction path for code that already holds a repository; no provider is involved.
   */
  public static SaveIssueDescriptorUseCase newInstance(IssueDescriptorRepository repository) {
    return new SaveIssueDescriptorUseCase(repository);
  }

  @Override
  public SaveIssueDescriptorUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
