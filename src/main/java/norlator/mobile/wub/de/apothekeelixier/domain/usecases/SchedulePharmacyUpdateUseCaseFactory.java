package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SchedulePharmacyUpdateUseCase from an androidx.work.WorkManager and an UpdateScheduleUseCase. Both
 * are taken from their providers on each get().
 */
public final class SchedulePharmacyUpdateUseCaseFactory implements Factory<SchedulePharmacyUpdateUseCase> {
  private final Provider<androidx.work.WorkManager> workManagerProvider;

  private final Provider<UpdateScheduleUseCase> useCaseProvider;

  public SchedulePharmacyUpdateUseCaseFactory(Provider<androidx.work.WorkManager> workManagerProvider,
      Provider<UpdateScheduleUseCase> useCaseProvider) {
    this.workManagerProvider = workManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SchedulePharmacyUpdateUseCaseFactory create(Provider<androidx.work.WorkManager> workManagerProvider,
      Provider<UpdateScheduleUseCase> useCaseProvider) {
    return new SchedulePharmacyUpdateUseCaseFactory(workManagerProvider, useCaseProvider);
  }

  public static SchedulePharmacyUpdateUseCase newInstance(androidx.work.WorkManager workManager,
      UpdateScheduleUseCase useCase) {
    return new SchedulePharmacyUpdateUseCase(workManager, useCase);
  }

  @Override
  public SchedulePharmacyUpdateUseCase get() {
    // The androidx.work.WorkManager provider is queried before the use-case provider, matching the
    // constructor order; a new instance is built per call.
    return newInstance(workManagerProvider.get(), useCaseProvider.get());
  }
}
