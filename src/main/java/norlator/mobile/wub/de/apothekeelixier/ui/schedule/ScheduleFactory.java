/*
 * Builds a ScheduleRemindersCompletable from a ScheduleAlarmsUseCase and a
 * ScheduleCalendarUseCase. Each is taken from its provider at the moment get runs, so every call
 * yields a new completable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase;

import javax.inject.Provider;

public final class ScheduleFactory implements Factory<ScheduleRemindersCompletable> {
    private final Provider<ScheduleAlarmsUseCase> alarmsUseCase;

    private final Provider<ScheduleCalendarUseCase> calendarUseCase;

    public ScheduleFactory(Provider<ScheduleAlarmsUseCase> alarmsUseCase,
            Provider<ScheduleCalendarUseCase> calendarUseCase) {
        this.alarmsUseCase = alarmsUseCase;
        this.calendarUseCase = calendarUseCase;
    }

    public static ScheduleFactory create(Provider<ScheduleAlarmsUseCase> alarmsUseCase,
            Provider<ScheduleCalendarUseCase> calendarUseCase) {
        return new ScheduleFactory(alarmsUseCase, calendarUseCase);
    }

    /**
     * The alarms use case comes first and the calendar use case second, matching the constructor.
     * The two types differ, so passing them the other way round fails to compile.
     */
    public static ScheduleRemindersCompletable newInstance(ScheduleAlarmsUseCase sauc,
            ScheduleCalendarUseCase scuc) {
        return new ScheduleRemindersCompletable(sauc, scuc);
    }

    @Override
    public ScheduleRemindersCompletable get() {
        // The alarms provider is resolved before the calendar provider.
        return newInstance(alarmsUseCase.get(), calendarUseCase.get());
    }
}
