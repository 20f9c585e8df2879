/*
 * Builds SaveIssueDescriptorsUseCase objects for the Dagger graph from five inputs. They are a
 * maximum count, an IssueDescriptorRepository, a descriptor format, a descriptor resolution and a
 * NewIssueNotifier. get() calls the five providers in that order and passes their values to
 * newInstance, so each call yields a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NewIssueNotifier;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository;

import javax.inject.Provider;

public final class SaveIssueDescriptorsUseCaseFactory implements Factory<SaveIssueDescriptorsUseCase> {
  /**
   * The count arrives boxed; get() unboxes it with intValue(), so a provider returning null throws
   * a NullPointerException at that point.
   */
  private final Provider<Integer> maxCountProvider;

  private final Provider<IssueDescriptorRepository> repositoryProvider;

  /**
   * Format and Resolution are nested types of IssueDescriptor; which values arrive is decided by
   * their bindings.
   */
  private final Provider<IssueDescriptor.Format> formatProvider;

  private final Provider<IssueDescriptor.Resolution> resolutionProvider;

  private final Provider<NewIssueNotifier> notifierProvider;

  public SaveIssueDescriptorsUseCaseFactory(Provider<Integer> maxCountProvider,
      Provider<IssueDescriptorRepository> repositoryProvider,
      Provider<IssueDescriptor.Format> formatProvider,
      Provider<IssueDescriptor.Resolution> resolutionProvider,
      Provider<NewIssueNotifier> notifierProvider) {
    this.maxCountProvider = maxCountProvider;
    this.repositoryProvider = repositoryProvider;
    this.formatProvider = formatProvider;
    this.resolutionProvider = resolutionProvider;
    this.notifierProvider = notifierProvider;
  }

  public static SaveIssueDescriptorsUseCaseFactory create(Provider<Integer> maxCountProvider,
      Provider<IssueDescriptorRepository> repositoryProvider,
      Provider<IssueDescriptor.Format> formatProvider,
      Provider<IssueDescriptor.Resolution> resolutionProvider,
      Provider<NewIssueNotifier> notifierProvider) {
    return new SaveIssueDescriptorsUseCaseFactory(maxCountProvider, repositoryProvider, formatProvider, resolutionProvider, notifierProvider);
  }

  /**
   * Takes the count as a primitive int, so callers using this path cannot pass null.
   */
  public static SaveIssueDescriptorsUseCase newInstance(int maxCount,
      IssueDescriptorRepository repository, IssueDescriptor.Format format,
      IssueDescriptor.Resolution resolution, NewIssueNotifier notifier) {
    return new SaveIssueDescriptorsUseCase(maxCount, repository, format, resolution, notifier);
  }

  @Override
  public SaveIssueDescriptorsUseCase get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never called.
    return newInstance(maxCountProvider.get().intValue(), repositoryProvider.get(), formatProvider.get(), resolutionProvider.get(), notifierProvider.get());
  }
}
