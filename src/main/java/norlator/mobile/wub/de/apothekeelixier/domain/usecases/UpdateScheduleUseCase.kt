/*
 * Builds, but does not enqueue, a WorkManager request that refreshes locally stored pharmacies
 * every 30 days. Only the initial delay comes from the injected use case, which receives the
 * repeat interval. The work runs only on a connected network with the battery not low, and failed
 * runs retry with linear backoff.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.UpdateLocalPharmaciesStorageWorker
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class UpdateScheduleUseCase(
    private val generateInitialUpdateDelayUseCase: DaysSinceEpochUseCase
) : IoMainSingle0<PeriodicWorkRequest> {

    override fun unscheduledStream(): Single<PeriodicWorkRequest> {
        val daysUnit = TimeUnit.DAYS
        val minutesUnit = TimeUnit.MINUTES
        val repeatInterval = 30L // days

        // The destructured pair gives the delay and its unit, so the first run can be offset from
        // enqueue time while later runs follow the 30-day period.
        return generateInitialUpdateDelayUseCase.loadDaysSinceEpoch(repeatInterval)
            .map { (initialDelay, timeUnit) ->
                PeriodicWorkRequest.Builder(
                    UpdateLocalPharmaciesStorageWorker::class.java,
                    repeatInterval,
                    daysUnit
                )
                    .setConstraints(buildConstraints())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 15, minutesUnit)
                    .addTag(WORK_NAME)
                    .setInitialDelay(initialDelay, timeUnit)
                    .build()
            }
    }

    private fun buildConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    companion object {
        /**
         * Public so callers can find or cancel this work by the tag the builder attaches.
         */
        const val WORK_NAME = "LocalPharmaciesStorageUpdate"

        private val REPEAT_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(30L)
    }
}
