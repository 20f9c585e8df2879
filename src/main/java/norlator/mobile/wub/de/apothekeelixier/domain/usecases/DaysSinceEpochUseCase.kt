/*
 * Turns a day interval into the days left before the next pharmacy download, based on how old the
 * local pharmacy cache is, and pairs the answer with TimeUnit.DAYS.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.EpochProvider
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class DaysSinceEpochUseCase @JvmOverloads constructor(
    private val localPharmacySearchRepo: PharmacyStorageRepository,
    private val epochProvider: EpochProvider = object : EpochProvider {},
) : IoMainSingle<Pair<Long, TimeUnit>, Long> {

    fun daysSinceEpochStream(daysSinceEpoch: Long): Single<Pair<Long, TimeUnit>> =
        start(daysSinceEpoch)


    fun loadDaysSinceEpoch(daysSinceEpoch: Long): Single<Pair<Long, TimeUnit>> = Single.fromCallable {
        // The cache age is the epoch provider's value minus cacheLastModified, clamped at zero and
        // truncated to whole days, then subtracted from the interval, and the result is floored at
        // zero. For example, an interval of 7 with a cache 2.9 days old gives 7 - 2 = 5, and a
        // 10-day-old cache gives 0.
        val daysUntilNextPharmacyDownload = (
                daysSinceEpoch - TimeUnit.MILLISECONDS.toDays(
                        (epochProvider.invoke() - localPharmacySearchRepo.cacheLastModified).coerceAtLeast(0L)
                )
        ).coerceAtLeast(0L)
        return@fromCallable (daysUntilNextPharmacyDownload to TimeUnit.DAYS)
    }

    override fun unscheduledStream(daysSinceEpoch: Long): Single<Pair<Long, TimeUnit>> = loadDaysSinceEpoch(daysSinceEpoch)
}
