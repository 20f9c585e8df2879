/*
 * Dagger factory that builds a GetPendingReminderItemUseCase over the ReminderManager supplied by
 * the injected provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;

import javax.inject.Provider;

public final class ReminderListFactory implements Factory<GetPendingReminderItemUseCase> {
  private final Provider<ReminderManager> managerProvider;

  public ReminderListFactory(Provider<ReminderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetPendingReminderItemUseCase get() {
    // The manager is fetched and the use case is constructed anew on every call, so two calls
    // return two distinct use case objects.
    return newInstance(managerProvider.get());
  }

  public static ReminderListFactory create(Provider<ReminderManager> managerProvider) {
    return new ReminderListFactory(managerProvider);
  }

  public static GetPendingReminderItemUseCase newInstance(ReminderManager manager) {
    return new GetPendingReminderItemUseCase(manager);
  }
}
