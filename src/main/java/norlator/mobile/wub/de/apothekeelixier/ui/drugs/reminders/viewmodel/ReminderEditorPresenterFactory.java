/*
 * Dagger factory that builds a RemindersViewModel around a GetTodayRemindersWithDosageUseCase
 * taken from its provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetTodayRemindersWithDosageUseCase;

import javax.inject.Provider;

public final class ReminderEditorPresenterFactory implements Factory<RemindersViewModel> {
  private final Provider<GetTodayRemindersWithDosageUseCase> controllerProvider;

  public ReminderEditorPresenterFactory(
      Provider<GetTodayRemindersWithDosageUseCase> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RemindersViewModel get() {
    // A new view model is built on every call. This factory keeps none, so retaining a single
    // instance is up to the caller.
    return newInstance(controllerProvider.get());
  }

  public static ReminderEditorPresenterFactory create(
      Provider<GetTodayRemindersWithDosageUseCase> controllerProvider) {
    return new ReminderEditorPresenterFactory(controllerProvider);
  }

  /**
   * Together with ReminderControllerFactory and ReminderEngineFactory, this forms a chain:
   * ReminderManager to GetTodayRemindersUseCase to GetTodayRemindersWithDosageUseCase to
   * RemindersViewModel.
   */
  public static RemindersViewModel newInstance(
      GetTodayRemindersWithDosageUseCase controller) {
    return new RemindersViewModel(controller);
  }
}
