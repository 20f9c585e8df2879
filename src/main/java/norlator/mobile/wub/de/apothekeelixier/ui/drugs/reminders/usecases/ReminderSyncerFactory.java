/*
 * Dagger factory that composes a DeleteRemindersUseCase from two other use cases, a
 * GetReminderForItemUseCase and a RemoveReminderUseCase. Both come from providers that are
 * resolved only when get runs, and each call returns a new instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderSyncerFactory implements Factory<DeleteRemindersUseCase> {
  private final Provider<GetReminderForItemUseCase> repositoryProvider;

  private final Provider<RemoveReminderUseCase> schedulerProvider;

  public ReminderSyncerFactory(Provider<GetReminderForItemUseCase> repositoryProvider,
      Provider<RemoveReminderUseCase> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteRemindersUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ReminderSyncerFactory create(Provider<GetReminderForItemUseCase> repositoryProvider,
      Provider<RemoveReminderUseCase> schedulerProvider) {
    return new ReminderSyncerFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * The argument order matches the DeleteRemindersUseCase constructor: GetReminderForItemUseCase
   * first, RemoveReminderUseCase second.
   */
  public static DeleteRemindersUseCase newInstance(GetReminderForItemUseCase repository,
      RemoveReminderUseCase scheduler) {
    return new DeleteRemindersUseCase(repository, scheduler);
  }
}
