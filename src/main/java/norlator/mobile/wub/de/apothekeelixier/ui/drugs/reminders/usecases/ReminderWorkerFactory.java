/*
 * Dagger factory that assembles an UpdateReminderUseCase from four dependencies: the
 * ReminderManager, the calendar and alarm scheduling use cases, and a
 * ReminderDrugInventoryUpdater. The constructor and create only store the providers. get pulls one
 * value from each and hands them to newInstance, which builds a fresh use case per call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderDrugInventoryUpdater;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;

import javax.inject.Provider;

public final class ReminderWorkerFactory implements Factory<UpdateReminderUseCase> {
  private final Provider<ReminderManager> managerProvider;

  private final Provider<ScheduleCalendarUseCase> calendarUseCaseProvider;

  private final Provider<ScheduleAlarmsUseCase> alarmsUseCaseProvider;

  /**
   * Supplies the ReminderDrugInventoryUpdater, which is passed as the last argument to the use
   * case.
   */
  private final Provider<ReminderDrugInventoryUpdater> settingsUseCaseProvider;

  public ReminderWorkerFactory(Provider<ReminderManager> managerProvider,
      Provider<ScheduleCalendarUseCase> calendarUseCaseProvider,
      Provider<ScheduleAlarmsUseCase> alarmsUseCaseProvider,
      Provider<ReminderDrugInventoryUpdater> settingsUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.alarmsUseCaseProvider = alarmsUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public UpdateReminderUseCase get() {
    // Calendar comes before alarms here, the reverse of ReminderSchedulerFactory. The order must
    // match the UpdateReminderUseCase constructor, and because the two scheduling types differ, a
    // mix-up fails to compile rather than misbehaving at runtime.
    return newInstance(managerProvider.get(), calendarUseCaseProvider.get(), alarmsUseCaseProvider.get(), settingsUseCaseProvider.get());
  }

  public static ReminderWorkerFactory create(Provider<ReminderManager> managerProvider,
      Provider<ScheduleCalendarUseCase> calendarUseCaseProvider,
      Provider<ScheduleAlarmsUseCase> alarmsUseCaseProvider,
      Provider<ReminderDrugInventoryUpdater> settingsUseCaseProvider) {
    return new ReminderWorkerFactory(managerProvider, calendarUseCaseProvider, alarmsUseCaseProvider, settingsUseCaseProvider);
  }

  public static UpdateReminderUseCase newInstance(ReminderManager manager,
      ScheduleCalendarUseCase calendarUseCase, ScheduleAlarmsUseCase alarmsUseCase,
      ReminderDrugInventoryUpdater settingsUseCase) {
    return new UpdateReminderUseCase(manager, calendarUseCase, alarmsUseCase, settingsUseCase);
  }
}
