/*
 * Dagger factory that builds a SavePendingReminderItemUseCase over the ReminderManager supplied by
 * the provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;

import javax.inject.Provider;

public final class ReminderTimerFactory implements Factory<SavePendingReminderItemUseCase> {
  private final Provider<ReminderManager> managerProvider;

  public ReminderTimerFactory(Provider<ReminderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SavePendingReminderItemUseCase get() {
    // Resolves the manager and constructs the use case on each call. Nothing is cached, so the
    // caller controls how long the returned object lives.
    return newInstance(managerProvider.get());
  }

  public static ReminderTimerFactory create(Provider<ReminderManager> managerProvider) {
    return new ReminderTimerFactory(managerProvider);
  }

  public static SavePendingReminderItemUseCase newInstance(ReminderManager manager) {
    return new SavePendingReminderItemUseCase(manager);
  }
}
