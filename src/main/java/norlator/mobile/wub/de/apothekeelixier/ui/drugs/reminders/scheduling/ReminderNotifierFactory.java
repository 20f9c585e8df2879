/*
 * Dagger factory that builds a new PermissionChecker from a Context, which it fetches from the
 * injected provider each time get is called.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderNotifierFactory implements Factory<PermissionChecker> {
  private final Provider<Context> contextProvider;

  public ReminderNotifierFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    // The context is read here rather than in the constructor, so each call uses whatever the
    // provider supplies at that moment.
    return newInstance(contextProvider.get());
  }

  public static ReminderNotifierFactory create(Provider<Context> contextProvider) {
    return new ReminderNotifierFactory(contextProvider);
  }

  public static PermissionChecker newInstance(Context context) {
    return new PermissionChecker(context);
  }
}
