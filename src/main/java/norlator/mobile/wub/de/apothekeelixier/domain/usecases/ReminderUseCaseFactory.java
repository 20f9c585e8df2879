package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugListItemsUseCase;

import javax.inject.Provider;

/**
 * Supplies ReminderListTextUseCase from one provider, which is resolved lazily.
 */
public final class ReminderUseCaseFactory implements Factory<ReminderListTextUseCase> {
  private final Provider<GetDrugListItemsUseCase> reminderProvider;

  public ReminderUseCaseFactory(Provider<GetDrugListItemsUseCase> reminderProvider) {
    this.reminderProvider = reminderProvider;
  }

  @Override
  public ReminderListTextUseCase get() {
    // Every call resolves the provider again and returns a new ReminderListTextUseCase. No instance is
    // cached here.
    return newInstance(reminderProvider.get());
  }

  public static ReminderUseCaseFactory create(
      Provider<GetDrugListItemsUseCase> reminderProvider) {
    return new ReminderUseCaseFactory(reminderProvider);
  }

  public static ReminderListTextUseCase newInstance(GetDrugListItemsUseCase reminder) {
    return new ReminderListTextUseCase(reminder);
  }
}
