/*
 * Runs as WorkManager work that builds the reminder schedule for a window from now to a number of
 * days ahead (2 by default) and hands it to the alarm manager. Each run re-enqueues a daily
 * periodic request under the unique name "ALARM", so the work keeps renewing itself. The companion
 * holds three prebuilt requests: a one-time request after 2 seconds, a delayed one after 1 hour,
 * and the periodic one. The nested factory creates the worker from its parameters.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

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
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.ChildWorkerFactory
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedulingManager
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RescheduleAlarmsWork(appContext: Context, private val workerParameters: WorkerParameters) :
        Worker(appContext, workerParameters) {
    @Inject
    lateinit var reminderScheduler: ReminderSchedulingManager

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var alarmManager: NorlatorAlarmManager

    /**
     * Injection happens in the constructor, so every field is set before WorkManager calls doWork.
     */
    init {
        (appContext.applicationContext as App).component.inject(this)
    }

    override fun doWork(): Result {
        val now = ZonedDateTime.now()
        // With input absent, the window is 2 days: a run on Monday at 10:00 covers up to Wednesday
        // at 10:00.
        val days = workerParameters.inputData.getLong(SCHEDULE_DAYS, 2L)
        // A stopped worker reports success without building or scheduling anything.
        if (isStopped) return Result.success()

        val reminder = reminderScheduler.buildSchedule(now.toInstant(), now
                .plusDays(days)
                .toInstant()
        )
        // This is enqueued before alarms are scheduled, so a run that later fails still renews the
        // periodic work. REPLACE swaps any existing "ALARM" periodic work, so its one-day initial
        // delay counts from this run.
        workManager.enqueueUniquePeriodicWork("ALARM", ExistingPeriodicWorkPolicy.REPLACE, RescheduleAlarmsWork.periodicRequest)
        return try {
            // blockingGet holds the worker thread until the schedule is built. An error from it or
            // from scheduleAlarms is logged and turns into failure.
            alarmManager.scheduleAlarms(reminder.blockingGet())
            Result.success()
        } catch (e: Exception) {
            logErrorWithThrowable("Alarm manager got issues", e)
            return Result.failure()
        }
    }

    companion object {
        private const val SCHEDULE_DAYS = "SCHEDULE_DAYS"

        /**
         * Runs daily with a 2-day window, so each run's alarms overlap the next run's by about a
         * day. The first run comes one day after enqueueing.
         */
        private val periodicRequest = PeriodicWorkRequestBuilder<RescheduleAlarmsWork>(1, TimeUnit.DAYS)
                .addTag("ALARM")
                .setInputData(Data.Builder().putLong(SCHEDULE_DAYS, 2L).build())
                .setInitialDelay(1, TimeUnit.DAYS)
                .build()

        private fun getDefaultDelayAmount() : Long = 1
        private fun getDefaultDelayUnit() : TimeUnit = TimeUnit.HOURS

        private val oneTimeRequest = OneTimeWorkRequestBuilder<RescheduleAlarmsWork>()
                .addTag("ALARM")
                .setInputData(Data.Builder().putLong(SCHEDULE_DAYS, 2L).build())
                .setConstraints(Constraints.NONE)
                .setInitialDelay(2, TimeUnit.SECONDS)
                .build()

        /**
         * Delay comes from the helpers above: 1 hour.
         */
        private val delayedRequest = OneTimeWorkRequestBuilder<RescheduleAlarmsWork>()
                .addTag("ALARM")
                .setInputData(Data.Builder().putLong(SCHEDULE_DAYS, 2L).build())
                .setConstraints(Constraints.NONE)
                .setInitialDelay(getDefaultDelayAmount(), getDefaultDelayUnit())
                .build()

        /**
         * The request is built once, so every call returns the same instance with the same work
         * id.
         */
        fun getOneTimeRequest() : OneTimeWorkRequest = RescheduleAlarmsWork.oneTimeRequest

        fun getDelayedRequest() : OneTimeWorkRequest = RescheduleAlarmsWork.delayedRequest

        class AlarmWorkerFactory : ChildWorkerFactory {

            override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
                return RescheduleAlarmsWork(appContext, params)
            }
        }
    }
}
