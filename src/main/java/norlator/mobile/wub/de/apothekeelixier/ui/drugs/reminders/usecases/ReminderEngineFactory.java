/*
 * Dagger factory that produces a new GetTodayRemindersUseCase over a ReminderManager pulled from
 * the provider when get runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;

import javax.inject.Provider;

public final class ReminderEngineFactory implements Factory<GetTodayRemindersUseCase> {
  private final Provider<ReminderManager> managerProvider;

  public ReminderEngineFactory(Provider<ReminderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetTodayRemindersUseCase get() {
    return newInstance(managerProvider.get());
  }

  /**
   * create only stores the provider. No ReminderManager is requested until get is called, so
   * building the factory does not touch the manager.
   */
  public static ReminderEngineFactory create(Provider<ReminderManager> managerProvider) {
    return new ReminderEngineFactory(managerProvider);
  }

  public static GetTodayRemindersUseCase newInstance(ReminderManager manager) {
    return new GetTodayRemindersUseCase(manager);
  }
}
