/*
 * Builds AlarmsRescheduleUseCase for Dagger around the androidx WorkManager that an injected
 * provider supplies.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import androidx.work.WorkManager;

import javax.inject.Provider;

public final class WorkUseCaseFactory2 implements Factory<AlarmsRescheduleUseCase> {
  private final Provider<WorkManager> workProvider;

  public WorkUseCaseFactory2(Provider<WorkManager> workProvider) {
    this.workProvider = workProvider;
  }

  @Override
  public AlarmsRescheduleUseCase get() {
    // Asks the provider for WorkManager each time and returns a new use case; the factory keeps
    // only the provider.
    return newInstance(workProvider.get());
  }

  public static WorkUseCaseFactory2 create(Provider<WorkManager> workProvider) {
    return new WorkUseCaseFactory2(workProvider);
  }

  public static AlarmsRescheduleUseCase newInstance(WorkManager work) {
    return new AlarmsRescheduleUseCase(work);
  }
}
