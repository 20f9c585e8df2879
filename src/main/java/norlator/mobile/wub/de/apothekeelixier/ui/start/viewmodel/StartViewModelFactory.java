/*
 * Dagger factory for StartViewModel that keeps one provider per constructor argument. get()
 * resolves all six providers and passes the results to newInstance, which calls the constructor;
 * create only wraps the providers. Each provider matches its argument by type, not by name:
 * scheduleProvider yields the MigrationCompletable, ratingProvider the StartQueueSource,
 * stateProvider the ForceDbUpdateStep and navigationProvider the StartupSequence.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SchedulePharmacyUpdateUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ChangeAppPharmacyStep;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ForceDbUpdateStep;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.MigrationCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.StartQueueSource;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.StartupSequence;

import javax.inject.Provider;

public final class StartViewModelFactory implements Factory<StartViewModel> {
  private final Provider<MigrationCompletable> scheduleProvider;

  private final Provider<ChangeAppPharmacyStep> updateProvider;

  private final Provider<StartQueueSource> ratingProvider;

  private final Provider<ForceDbUpdateStep> stateProvider;

  private final Provider<StartupSequence> navigationProvider;

  private final Provider<SchedulePharmacyUpdateUseCase> useCaseProvider;

  public StartViewModelFactory(Provider<MigrationCompletable> scheduleProvider,
      Provider<ChangeAppPharmacyStep> updateProvider,
      Provider<StartQueueSource> ratingProvider,
      Provider<ForceDbUpdateStep> stateProvider,
      Provider<StartupSequence> navigationProvider,
      Provider<SchedulePharmacyUpdateUseCase> useCaseProvider) {
    this.scheduleProvider = scheduleProvider;
    this.updateProvider = updateProvider;
    this.ratingProvider = ratingProvider;
    this.stateProvider = stateProvider;
    this.navigationProvider = navigationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StartViewModel get() {
    // Every call resolves each provider again and builds a new view model; whether the
    // dependencies themselves are shared is up to each provider.
    return newInstance(scheduleProvider.get(), updateProvider.get(), ratingProvider.get(), stateProvider.get(), navigationProvider.get(), useCaseProvider.get());
  }

  public static StartViewModelFactory create(
      Provider<MigrationCompletable> scheduleProvider,
      Provider<ChangeAppPharmacyStep> updateProvider,
      Provider<StartQueueSource> ratingProvider,
      Provider<ForceDbUpdateStep> stateProvider,
      Provider<StartupSequence> navigationProvider,
      Provider<SchedulePharmacyUpdateUseCase> useCaseProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new StartViewModelFactory(scheduleProvider, updateProvider, ratingProvider, stateProvider, navigationProvider, useCaseProvider);
  }

  /**
   * The six parameter types all differ, so passing them in the wrong order fails to compile
   * instead of silently swapping steps.
   */
  public static StartViewModel newInstance(MigrationCompletable scheduleStep,
      ChangeAppPharmacyStep updateStep, StartQueueSource startQueue,
      ForceDbUpdateStep forceDbStep, StartupSequence startupSequence,
      SchedulePharmacyUpdateUseCase useCase) {
    return new StartViewModel(scheduleStep, updateStep, startQueue, forceDbStep, startupSequence, useCase);
  }
}
