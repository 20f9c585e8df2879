/*
 * Dagger factory that creates a DrugListLoader from a GetAllRemindersUseCase taken from its single
 * Provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetAllRemindersUseCase;

import javax.inject.Provider;

public final class ReminderListFactory implements Factory<DrugListLoader> {
  private final Provider<GetAllRemindersUseCase> reminderRepositoryProvider;

  public ReminderListFactory(Provider<GetAllRemindersUseCase> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static ReminderListFactory create(Provider<GetAllRemindersUseCase> reminderRepositoryProvider) {
    return new ReminderListFactory(reminderRepositoryProvider);
  }

  public static DrugListLoader newInstance(GetAllRemindersUseCase reminderRepository) {
    return new DrugListLoader(reminderRepository);
  }

  @Override
  public DrugListLoader get() {
    // The provider lookup happens on every get(), so each DrugListLoader receives whatever
    // instance the provider hands out at that moment. The factory itself caches nothing.
    return newInstance(reminderRepositoryProvider.get());
  }
}
