package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ScheduleAlarmsUseCaseImpl around the androidx.work.WorkManager value from its provider.
 */
public final class WorkUseCaseFactory implements Factory<ScheduleAlarmsUseCaseImpl> {
  private final Provider<androidx.work.WorkManager> workManagerProvider;

  public WorkUseCaseFactory(Provider<androidx.work.WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ScheduleAlarmsUseCaseImpl get() {
    // Resolved per call, so creating this factory does not touch androidx.work.WorkManager.
    return newInstance(workManagerProvider.get());
  }

  public static WorkUseCaseFactory create(Provider<androidx.work.WorkManager> workManagerProvider) {
    return new WorkUseCaseFactory(workManagerProvider);
  }

  public static ScheduleAlarmsUseCaseImpl newInstance(androidx.work.WorkManager workManager) {
    return new ScheduleAlarmsUseCaseImpl(workManager);
  }
}
