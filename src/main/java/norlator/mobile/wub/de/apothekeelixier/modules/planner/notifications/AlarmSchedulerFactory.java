/*
 * Builds ReminderScheduler objects for Dagger from four injected providers. The static create
 * method wraps the providers without reading them. Each get call then asks every provider for a
 * value and hands the four values to newInstance, which calls the ReminderScheduler constructor.
 * newInstance can also be called directly with ready-made values, without going through any
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;

import javax.inject.Provider;

public final class AlarmSchedulerFactory implements Factory<ReminderScheduler> {
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ReminderIntents> schedulerProvider;

  private final Provider<ItemTitleProvider> drugListProvider;

  public AlarmSchedulerFactory(
      Provider<AlarmManager> alarmManagerProvider, Provider<Application> applicationProvider,
      Provider<ReminderIntents> schedulerProvider, Provider<ItemTitleProvider> drugListProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.drugListProvider = drugListProvider;
  }

  @Override
  public ReminderScheduler get() {
    // The providers are read in the same order as the constructor parameters. Per javax.inject,
    // each get may return a fresh object or a shared one, depending on how that binding is scoped.
    return newInstance(
        alarmManagerProvider.get(), applicationProvider.get(), schedulerProvider.get(), drugListProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get is called.
   */
  public static AlarmSchedulerFactory create(
      Provider<AlarmManager> alarmManagerProvider, Provider<Application> applicationProvider,
      Provider<ReminderIntents> schedulerProvider, Provider<ItemTitleProvider> drugListProvider) {
    return new AlarmSchedulerFactory(
        alarmManagerProvider, applicationProvider, schedulerProvider, drugListProvider);
  }

  /**
   * The argument order must match the ReminderScheduler constructor: alarm manager, application,
   * ReminderIntents, then ItemTitleProvider.
   */
  public static ReminderScheduler newInstance(
      AlarmManager alarmManager, Application application, ReminderIntents scheduler,
      ItemTitleProvider drugList) {
    return new ReminderScheduler(alarmManager, application, scheduler, drugList);
  }
}
