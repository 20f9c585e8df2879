/*
 * Fills three fields of ForegroundService: a NotificationManager, a ReminderIntents and a
 * ReminderNotifier. injectMembers takes one value from each provider in that order and hands it to
 * the matching static setter, which assigns the field directly. The fields must therefore be
 * visible within this package, where ForegroundService also lives.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen;

import android.app.NotificationManager;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderNotifier;

import javax.inject.Provider;

public final class ForegroundServiceMembersInjector implements MembersInjector<ForegroundService> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ReminderIntents> bundlerProvider;

  private final Provider<ReminderNotifier> adjustActionHandlerDelegateProvider;

  public ForegroundServiceMembersInjector(Provider<NotificationManager> notificationManagerProvider,
      Provider<ReminderIntents> bundlerProvider,
      Provider<ReminderNotifier> adjustActionHandlerDelegateProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.bundlerProvider = bundlerProvider;
    this.adjustActionHandlerDelegateProvider = adjustActionHandlerDelegateProvider;
  }

  @Override
  public void injectMembers(ForegroundService instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectBundler(instance, bundlerProvider.get());
    injectAdjustActionHandlerDelegate(instance, adjustActionHandlerDelegateProvider.get());
  }

  public static void injectNotificationManager(ForegroundService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Static, so code holding a ReminderIntents can set this field without building the injector.
   */
  public static void injectBundler(ForegroundService instance, ReminderIntents bundler) {
    instance.bundler = bundler;
  }

  public static void injectAdjustActionHandlerDelegate(ForegroundService instance,
      ReminderNotifier adjustActionHandlerDelegate) {
    instance.adjustActionHandlerDelegate = adjustActionHandlerDelegate;
  }
}
