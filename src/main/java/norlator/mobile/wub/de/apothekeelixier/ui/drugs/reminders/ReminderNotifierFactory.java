/*
 * Dagger factory that holds providers for both dependencies and resolves them only when get()
 * runs, passing the results to the ReminderNotifier constructor through newInstance(). create()
 * builds a new factory on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import android.app.NotificationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the reminder notifier from the stock adjustment and the notification manager.
 */
public final class ReminderNotifierFactory implements Factory<ReminderNotifier> {
  /**
   * Its type is the ReminderNotifier in the drugfilter package, not the ReminderNotifier in this
   * package that the factory builds.
   */
  private final Provider<norlator.mobile.wub.de.apothekeelixier.drugfilter.ReminderNotifier> adjustDrugInventoryUseCaseProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ReminderNotifierFactory(Provider<norlator.mobile.wub.de.apothekeelixier.drugfilter.ReminderNotifier> adjustDrugInventoryUseCaseProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.adjustDrugInventoryUseCaseProvider = adjustDrugInventoryUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ReminderNotifier get() {
    // Each get() asks both providers again, so whether notifiers share these dependencies depends
    // on how those providers are scoped.
    return newInstance(adjustDrugInventoryUseCaseProvider.get(), notificationManagerProvider.get());
  }

  public static ReminderNotifierFactory create(Provider<norlator.mobile.wub.de.apothekeelixier.drugfilter.ReminderNotifier> adjustDrugInventoryUseCaseProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new ReminderNotifierFactory(adjustDrugInventoryUseCaseProvider, notificationManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a notifier without providers.
   */
  public static ReminderNotifier newInstance(norlator.mobile.wub.de.apothekeelixier.drugfilter.ReminderNotifier adjustDrugInventoryUseCase, NotificationManager notificationManager) {
    return new ReminderNotifier(adjustDrugInventoryUseCase, notificationManager);
  }
}
