/*
 * Supplies NewIssueNotifier objects to Dagger. The factory holds providers for the Android
 * NotificationManager and a Context, and get() resolves both at call time before passing them to
 * the NewIssueNotifier constructor through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<NewIssueNotifier> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  public NotificationHelperFactory(Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationHelperFactory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider) {
    return new NotificationHelperFactory(notificationManagerProvider, contextProvider);
  }

  /**
   * The argument order matches the NewIssueNotifier constructor, manager first and context second.
   * create and the factory constructor take their providers in the same order.
   */
  public static NewIssueNotifier newInstance(NotificationManager notificationManager,
      Context context) {
    return new NewIssueNotifier(notificationManager, context);
  }

  @Override
  public NewIssueNotifier get() {
    return newInstance(notificationManagerProvider.get(), contextProvider.get());
  }
}
