/*
 * Dagger factory that builds a GetReminderForItemUseCase on top of the ReminderManager from its
 * provider, making one new instance per get.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;

import javax.inject.Provider;

public final class ReminderRepositoryFactory implements Factory<GetReminderForItemUseCase> {
  private final Provider<ReminderManager> managerProvider;

  public ReminderRepositoryFactory(Provider<ReminderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetReminderForItemUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static ReminderRepositoryFactory create(Provider<ReminderManager> managerProvider) {
    return new ReminderRepositoryFactory(managerProvider);
  }

  /**
   * Lets callers that already hold a manager build the use case directly, without going through
   * the provider. get also funnels through here.
   */
  public static GetReminderForItemUseCase newInstance(ReminderManager manager) {
    return new GetReminderForItemUseCase(manager);
  }
}
