/*
 * Dagger factory for ReminderNotifier: create stores the notification manager and use case
 * providers, get resolves both, and newInstance passes them to the constructor in that order.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter;

import android.app.NotificationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the stock adjustment of fired reminders, which posts the running-low notification.
 */
public final class ReminderNotifierFactory implements Factory<ReminderNotifier> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AdjustNotificationsUseCase> adjustNotificationsUseCaseProvider;

  public ReminderNotifierFactory(Provider<NotificationManager> notificationManagerProvider, Provider<AdjustNotificationsUseCase> adjustNotificationsUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.adjustNotificationsUseCaseProvider = adjustNotificationsUseCaseProvider;
  }

  @Override
  public ReminderNotifier get() {
    // Both providers are read on every call, so each ReminderNotifier gets its own
    // AdjustNotificationsUseCase whenever that provider builds a new one each time.
    return newInstance(notificationManagerProvider.get(), adjustNotificationsUseCaseProvider.get());
  }

  public static ReminderNotifierFactory create(Provider<NotificationManager> notificationManagerProvider, Provider<AdjustNotificationsUseCase> adjustNotificationsUseCaseProvider) {
    return new ReminderNotifierFactory(notificationManagerProvider, adjustNotificationsUseCaseProvider);
  }

  /**
   * A static path for building one from ready instances without providers.
   */
  public static ReminderNotifier newInstance(NotificationManager notificationManager, AdjustNotificationsUseCase adjustNotificationsUseCase) {
    return new ReminderNotifier(notificationManager, adjustNotificationsUseCase);
  }
}
