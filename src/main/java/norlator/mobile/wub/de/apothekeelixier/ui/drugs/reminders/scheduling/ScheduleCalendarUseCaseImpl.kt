/*
 * When subscribed, enqueues the one-time calendar reschedule request as unique work named
 * CALENDAR.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleCalendarWork
import io.reactivex.Completable

class ScheduleCalendarUseCaseImpl(private val workManager: WorkManager) :
  ScheduleCalendarUseCase {

  override fun unscheduledStream(): Completable =
    Completable.fromAction {
      // REPLACE cancels any pending or running CALENDAR work and puts the new request in its
      // place, so repeated calls never queue duplicates.
      workManager.enqueueUniqueWork(
        "CALENDAR", ExistingWorkPolicy.REPLACE, RescheduleCalendarWork.getOneTimeRequest()
      )
    }
}
