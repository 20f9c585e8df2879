/*
 * Creates GrantPermissionNotification objects for Dagger. create() wraps a Context provider in a
 * new factory, and each get() asks that provider for a context and hands it to newInstance, which
 * builds a fresh notification object.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the notification that asks for the calendar permission.
 */
public final class GrantPermissionNotificationFactory implements Factory<GrantPermissionNotification> {
  private final Provider<Context> contextProvider;

  public GrantPermissionNotificationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GrantPermissionNotification get() {
    return newInstance(contextProvider.get());
  }

  public static GrantPermissionNotificationFactory create(Provider<Context> contextProvider) {
    return new GrantPermissionNotificationFactory(contextProvider);
  }

  /**
   * Can be called directly when a Context is already at hand, without any provider.
   */
  public static GrantPermissionNotification newInstance(Context context) {
    return new GrantPermissionNotification(context);
  }
}
