/*
 * Builds the reminder scheduling use cases. The alarm scheduler is assembled from a permission
 * checker, an enabled check, cancel and reschedule use cases, a permission notification and a
 * delayed reschedule use case. The calendar scheduler only wraps the WorkManager.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application

import androidx.work.WorkManager

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AlarmsRescheduleUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CancelAlarmsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCaseImpl as RescheduleRemindersInOneHourUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.GrantPermissionNotification
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.PermissionChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.ScheduleCalendarUseCaseImpl
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.ScheduleAlarmsUseCaseImpl

class ReminderUseCaseModule {
    fun createScheduleAlarmsUseCase(
            hasPermissions: PermissionChecker,
            userCanUseRemindersUseCase: ReminderEnabledUseCase,
            cancelAllAlarmsUseCase: CancelAlarmsUseCase,
            rescheduleRemindersUseCase: AlarmsRescheduleUseCase,
            createGrantPermissionsNotification: GrantPermissionNotification,
            rescheduleRemindersInOneHourUseCase: RescheduleRemindersInOneHourUseCase
    ): ScheduleAlarmsUseCase {
        // Arguments are passed in a different order from the parameters: the enabled check moves
        // after cancel and reschedule. Any change to the constructor must keep positions matched
        // by meaning, not by parameter order.
        return ScheduleAlarmsUseCaseImpl(
                hasPermissions,
                cancelAllAlarmsUseCase,
                rescheduleRemindersUseCase,
                userCanUseRemindersUseCase,
                createGrantPermissionsNotification,
                rescheduleRemindersInOneHourUseCase
        )
    }

    fun createScheduleCalendarUseCase(
            workManager: WorkManager
    ): ScheduleCalendarUseCase {
        return ScheduleCalendarUseCaseImpl(
                workManager
        )
    }
}
