/*
 * Dagger factory that assembles a RemoveReminderUseCase from three collaborators: the
 * ReminderManager and the alarm and calendar scheduling use cases. Each provider is stored at
 * construction and is asked for its value only inside get, which passes the three results to
 * newInstance. A new use case comes back on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;

import javax.inject.Provider;

public final class ReminderSchedulerFactory implements Factory<RemoveReminderUseCase> {
  private final Provider<ReminderManager> managerProvider;

  private final Provider<ScheduleAlarmsUseCase> alarmsUseCaseProvider;

  private final Provider<ScheduleCalendarUseCase> calendarUseCaseProvider;

  public ReminderSchedulerFactory(Provider<ReminderManager> managerProvider,
      Provider<ScheduleAlarmsUseCase> alarmsUseCaseProvider,
      Provider<ScheduleCalendarUseCase> calendarUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.alarmsUseCaseProvider = alarmsUseCaseProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
  }

  @Override
  public RemoveReminderUseCase get() {
    // The providers are read left to right in the order of the RemoveReminderUseCase constructor
    // parameters: manager, alarms, calendar. The two scheduling types differ, so swapping them
    // fails to compile instead of wiring the wrong object.
    return newInstance(managerProvider.get(), alarmsUseCaseProvider.get(), calendarUseCaseProvider.get());
  }

  public static ReminderSchedulerFactory create(Provider<ReminderManager> managerProvider,
      Provider<ScheduleAlarmsUseCase> alarmsUseCaseProvider,
      Provider<ScheduleCalendarUseCase> calendarUseCaseProvider) {
    return new ReminderSchedulerFactory(managerProvider, alarmsUseCaseProvider, calendarUseCaseProvider);
  }

  public static RemoveReminderUseCase newInstance(ReminderManager manager,
      ScheduleAlarmsUseCase alarmsUseCase, ScheduleCalendarUseCase calendarUseCase) {
    return new RemoveReminderUseCase(manager, alarmsUseCase, calendarUseCase);
  }
}
