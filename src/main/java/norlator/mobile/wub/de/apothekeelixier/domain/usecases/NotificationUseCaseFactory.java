/*
 * Builds a CancelAlarmsUseCase around a ReminderScheduler, which is obtained from a provider when
 * get() is called, not when the factory is made.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderScheduler;

import javax.inject.Provider;

public final class NotificationUseCaseFactory implements Factory<CancelAlarmsUseCase> {
  private final Provider<ReminderScheduler> notificationsProvider;

  public NotificationUseCaseFactory(Provider<ReminderScheduler> notificationsProvider) {
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public CancelAlarmsUseCase get() {
    // Nothing is cached: each call resolves the scheduler and wraps it in a new
    // CancelAlarmsUseCase. A null provider passed to the constructor only fails here.
    return newInstance(notificationsProvider.get());
  }

  public static NotificationUseCaseFactory create(
      Provider<ReminderScheduler> notificationsProvider) {
    return new NotificationUseCaseFactory(notificationsProvider);
  }

  public static CancelAlarmsUseCase newInstance(ReminderScheduler notifications) {
    return new CancelAlarmsUseCase(notifications);
  }
}
