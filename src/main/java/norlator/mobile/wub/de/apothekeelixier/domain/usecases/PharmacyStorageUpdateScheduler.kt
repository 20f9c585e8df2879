/*
 * Saves the pharmacies to local storage first and, once that Single succeeds, schedules the
 * periodic storage update; the saved value itself is discarded. If saving fails, the scheduling
 * step is never subscribed.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import io.reactivex.Completable

class PharmacyStorageUpdateScheduler(private val updateLocalStoragePharmaciesUseCase: SavePharmaciesSingle,
                                     private val schedulePeriodicPharmaciesStorageUpdateUseCase: SchedulePharmacyUpdateUseCase
) : IoMainCompletable0 {
    override fun unscheduledStream(): Completable =
        updateLocalStoragePharmaciesUseCase.unscheduledStream().flatMapCompletable {
            schedulePeriodicPharmaciesStorageUpdateUseCase.unscheduledStream()
        }
}
