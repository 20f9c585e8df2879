/*
 * Decides how alarms are handled when scheduling runs. If either calendar permission is missing,
 * it posts the grant-permission notification and then runs the use case imported as
 * RescheduleRemindersInOneHourUseCase. Otherwise it reads the reminder-enabled flag: true runs the
 * reschedule use case, and false runs the cancel use case. The permission check happens when
 * unscheduledStream is called, not on subscription, so a stream built before access is granted
 * still takes the notification path.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling

import android.Manifest
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AlarmsRescheduleUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CancelAlarmsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCaseImpl as RescheduleRemindersInOneHourUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase
import io.reactivex.Completable

class ScheduleAlarmsUseCaseImpl(
  private val hasPermissions: PermissionChecker,
  private val cancelAllAlarmsUseCase: CancelAlarmsUseCase,
  private val rescheduleRemindersUseCase: AlarmsRescheduleUseCase,
  private val userCanUseRemindersUseCase: ReminderEnabledUseCase,
  private val createGrantPermissionsNotification: GrantPermissionNotification,
  private val rescheduleRemindersInOneHourUseCase: RescheduleRemindersInOneHourUseCase
) : ScheduleAlarmsUseCase {

  companion object {

    private val CALENDAR_PERMISSIONS = arrayOf(
      Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR
    )
  }

  override fun unscheduledStream(): Completable {
    // Keeps only the pairs whose granted flag is false; for example, READ granted and WRITE denied
    // leaves one entry, which is enough to take the notification path.
    val missingCalendarPermissions = hasPermissions.checkPermissions(
      *CALENDAR_PERMISSIONS
    ).filter { !it.second }
    // Without calendar access, ask the user for it and try again later
    return if (missingCalendarPermissions.isNotEmpty()) {
      // andThen starts the follow-up only after posting completes; if posting fails, the follow-up
      // never runs and the error propagates.
      createGrantPermissionsNotification
        .unscheduledStream().andThen(
          rescheduleRemindersInOneHourUseCase.unscheduledStream()
        )
    } else
      userCanUseRemindersUseCase.observeReminderEnabled().flatMapCompletable {
        if (it) rescheduleRemindersUseCase.unscheduledStream()
        else cancelAllAlarmsUseCase.unscheduledStream()
      }
  }
}
