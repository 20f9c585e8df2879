/*
 * Binds ReminderManager to ReminderManagerImpl. The module's provideReminderManager receives the
 * implementation, but its result is not used. The same ReminderManagerImpl is returned after a
 * null check.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManagerImpl;

import javax.inject.Provider;

public final class ReminderManagerFactory implements Factory<ReminderManager> {
  private final ReminderModule module;

  private final Provider<ReminderManagerImpl> reminderProvider;

  public ReminderManagerFactory(ReminderModule module,
      Provider<ReminderManagerImpl> reminderProvider) {
    this.module = module;
    this.reminderProvider = reminderProvider;
  }

  @Override
  public ReminderManager get() {
    // A ReminderManagerImpl is requested from the provider on every call, so whether it is shared
    // depends on that provider.
    return provideReminderManager(module, reminderProvider.get());
  }

  public static ReminderManagerFactory create(ReminderModule module,
      Provider<ReminderManagerImpl> reminderProvider) {
    return new ReminderManagerFactory(module, reminderProvider);
  }

  public static ReminderManager provideReminderManager(ReminderModule module,
      ReminderManagerImpl reminderManagerImpl) {
    // The bound implementation itself is handed out.
    module.provideReminderManager(reminderManagerImpl);
    // The null check is on the argument, so a null implementation throws NullPointerException
    // here.
    return Preconditions.checkNotNull(reminderManagerImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
