/*
 * Dagger factory that wraps a GetTodayRemindersUseCase, taken from its provider, in a new
 * GetTodayRemindersWithDosageUseCase on every get call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderControllerFactory implements Factory<GetTodayRemindersWithDosageUseCase> {
  private final Provider<GetTodayRemindersUseCase> engineProvider;

  public ReminderControllerFactory(Provider<GetTodayRemindersUseCase> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public GetTodayRemindersWithDosageUseCase get() {
    return newInstance(engineProvider.get());
  }

  public static ReminderControllerFactory create(
      Provider<GetTodayRemindersUseCase> engineProvider) {
    return new ReminderControllerFactory(engineProvider);
  }

  /**
   * Static path for callers that already hold the engine. get also delegates here, so any change
   * to how the use case is built belongs in this one place.
   */
  public static GetTodayRemindersWithDosageUseCase newInstance(GetTodayRemindersUseCase engine) {
    return new GetTodayRemindersWithDosageUseCase(engine);
  }
}
