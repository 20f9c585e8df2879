/*
 * Builds a developer info entry about the locally stored pharmacy locations: when the cache was
 * last modified, how many pharmacies it holds and when the update work request runs. The schedule
 * use case starts first. The work request it emits feeds a deferred read of the repository, and
 * the result is formatted into a titled text with a force-refresh action.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperAction
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperInfo
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class PharmacyStorageInfoUseCase(
    private val localPharmacySearchRepo: PharmacyStorageRepository,
    private val generateUpdatePharmacyStorageWorkRequestUseCase: UpdateScheduleUseCase,
    private val simpleDateFormat: SimpleDateFormat
) : IoMainSingle0<DeveloperInfo> {
    /**
     * The repository is read only after start() emits a work request, so if start() fails, the
     * read never happens.
     */
    override fun unscheduledStream(): Single<DeveloperInfo> =
        generateUpdatePharmacyStorageWorkRequestUseCase
            .start()
            .flatMap { workRequest ->
                Single.fromCallable {
                    // cacheLastModified is passed to Date as epoch milliseconds.
                    val timestamp = localPharmacySearchRepo.cacheLastModified
                    val count = localPharmacySearchRepo.pharmacies.size
                    val action = DeveloperAction.ForceRefreshPharmacyLocations
                    val formattedDate = simpleDateFormat.format(Date(timestamp))
                    // initial delay and repeat interval of the work request, converted to days
                    val scheduledDaysLeft = TimeUnit.MILLISECONDS.toDays(workRequest.workSpec.initialDelay)
                    // toDays truncates both values, so 129600000 ms (36 hours) prints as 1 day and
                    // any span under one day prints as 0.
                    val scheduledDelay = TimeUnit.MILLISECONDS.toDays(workRequest.workSpec.intervalDuration)
                    // Every line ends with a newline, including the last, so the body ends in a
                    // line break.
                    val infoBody = "Timestamp: $formattedDate\nCount: $count\n" +
                        "Next update in $scheduledDaysLeft days\nInterval duration is $scheduledDelay days\n"
                    DeveloperInfo.Simple(
                        action = action,
                        title = "Locally stored pharmacy locations",
                        body = infoBody
                    )
                }
            }
}
