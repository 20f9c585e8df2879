/*
 * Dagger factory that turns a GetAllRemindersUseCase from its provider into a new
 * GetDrugListItemsUseCase, chaining one use case onto another.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderPresenterFactory implements Factory<GetDrugListItemsUseCase> {
  private final Provider<GetAllRemindersUseCase> stateProvider;

  public ReminderPresenterFactory(Provider<GetAllRemindersUseCase> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public GetDrugListItemsUseCase get() {
    // The inner use case is requested from the provider at this point, not when the factory is
    // constructed.
    return newInstance(stateProvider.get());
  }

  public static ReminderPresenterFactory create(
      Provider<GetAllRemindersUseCase> stateProvider) {
    return new ReminderPresenterFactory(stateProvider);
  }

  public static GetDrugListItemsUseCase newInstance(GetAllRemindersUseCase state) {
    return new GetDrugListItemsUseCase(state);
  }
}
