/*
 * Mirrors the reminder schedule into calendar events as WorkManager work. It first reads the
 * pharmacy details. If reminders are disabled in their config, it deletes old events and stops.
 * Otherwise it builds a schedule for the next 180 days by default and syncs it through the
 * calendar manager while publishing percent progress. It then re-enqueues a 20-day periodic
 * request under the unique name "CALENDAR". Any exception along the way ends the run as failure.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import android.content.ContentResolver
import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import norlator.mobile.wub.de.apothekeelixier.App
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.ChildWorkerFactory
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedulingManager
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RescheduleCalendarWork(private val appContext: Context, private val workerParameters: WorkerParameters) :
        Worker(appContext, workerParameters) {
    @Inject
    lateinit var reminderScheduler: ReminderSchedulingManager

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var cr: ContentResolver

    @Inject
    lateinit var pharmacyManager: PharmacyManager

    @Inject
    lateinit var calendarManager: CalendarManager

    /**
     * Fields are injected in the constructor, before doWork can read them.
     */
    init {
        (appContext.applicationContext as App).component.inject(this)
    }

    override fun doWork(): Result {

        return try {
            // Blocks until the pharmacy is loaded; a result of another type makes the cast throw,
            // which ends in failure.
            val observable = pharmacyManager.pharmacy.blockingGet() as PharmacyDetails

            if (!observable.appConfig.mydrugs.isReminderEnabled) {
                // This path returns without enqueueing the periodic request, so this run does not
                // renew it.
                calendarManager.deleteOldEvents()
                return Result.success()
            }

            val now = ZonedDateTime.now()
            // A missing input value gives a 180-day window.
            val days = workerParameters.inputData.getLong(SCHEDULE_DAYS, 180L)
            if (isStopped) return Result.success()
            val reminder = reminderScheduler.buildSchedule(now.toInstant(), now
                    .plusDays(days)
                    .toInstant()
            ).blockingGet()
            calendarManager.syncSchedule(reminder) { p,subscriber ->
                val percentage = ( (p.done.toDouble()) / (p.toDo) * 100).toInt()
                val data = Data.Builder().putInt("PROGRESS", percentage).build()
                setProgressAsync(data)
                // Cancelling the subscriber lets the sync end early once WorkManager stops the
                // worker.
                if (isStopped) {
                    subscriber.cancel()
                }
            }

            // Enqueued only after syncSchedule returns; an exception before this point skips
            // renewal. REPLACE restarts the 20-day delay from this run.
            workManager.enqueueUniquePeriodicWork("CALENDAR", ExistingPeriodicWorkPolicy.REPLACE, RescheduleCalendarWork.periodicRequest)
            Result.success()
        } catch ( e: Exception){
            // Every exception is reported only as failure, including those from blockingGet and
            // the cast.
            Result.failure()
        }
    }

    class CalendarWorkerFactory : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return RescheduleCalendarWork(appContext, params)
        }
    }

    companion object {
        private const val SCHEDULE_DAYS = "SCHEDULE_DAYS"

        /**
         * Runs every 20 days, first after 20 days, each time covering 180 days ahead.
         */
        private val periodicRequest = PeriodicWorkRequestBuilder<RescheduleCalendarWork>(20, TimeUnit.DAYS)
                .addTag("CALENDAR")
                .setInputData(Data.Builder().putLong(SCHEDULE_DAYS, 180L).build())
                .setInitialDelay(20, TimeUnit.DAYS)
                .build()

        /**
         * Runs once, 2 seconds after enqueueing, with no constraints and the same 180-day window.
         */
        private val oneTimeRequest = OneTimeWorkRequestBuilder<RescheduleCalendarWork>()
                .addTag("CALENDAR")
                .setInputData(Data.Builder().putLong(SCHEDULE_DAYS, 180L).build())
                .setConstraints(Constraints.NONE)
                .setInitialDelay(2, TimeUnit.SECONDS)
                .build()

        /**
         * Built once in the companion, so each call returns the same request and work id.
         */
        fun getOneTimeRequest() : OneTimeWorkRequest = RescheduleCalendarWork.oneTimeRequest
    }
}
