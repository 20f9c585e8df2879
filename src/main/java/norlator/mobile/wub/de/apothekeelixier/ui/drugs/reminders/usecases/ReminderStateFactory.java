/*
 * Dagger factory that creates a GetAllRemindersUseCase around the ReminderManager given by the
 * injected provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;

import javax.inject.Provider;

public final class ReminderStateFactory implements Factory<GetAllRemindersUseCase> {
  private final Provider<ReminderManager> managerProvider;

  public ReminderStateFactory(Provider<ReminderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetAllRemindersUseCase get() {
    // Each call requests the manager again and builds a new use case. Nothing is kept between
    // calls.
    return newInstance(managerProvider.get());
  }

  public static ReminderStateFactory create(Provider<ReminderManager> managerProvider) {
    return new ReminderStateFactory(managerProvider);
  }

  public static GetAllRemindersUseCase newInstance(ReminderManager manager) {
    return new GetAllRemindersUseCase(manager);
  }
}
