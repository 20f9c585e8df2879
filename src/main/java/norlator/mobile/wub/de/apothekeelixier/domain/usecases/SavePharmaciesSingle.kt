/*
 * Downloads pharmacy locations, wraps the result in LocalStorageData and writes it to the local
 * pharmacy cache. The Single emits the Boolean that saveToCache returns.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.LocalStorageData
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository
import io.reactivex.Single

class SavePharmaciesSingle(
    private val localPharmacySearchRepo: PharmacyStorageRepository,
    downloadNewPharmaciesInfoUseCase: PharmacyLocationsUseCase
) : IoMainSingle0<Boolean> {

    private val downloadUseCase = downloadNewPharmaciesInfoUseCase

    override fun unscheduledStream(): Single<Boolean> {
            // The save sits in fromCallable inside flatMap, so it runs only after the download
            // succeeds. A download error skips the save and reaches the subscriber.
            return downloadUseCase.unscheduledStream()
                .map(::LocalStorageData)
                .flatMap { Single.fromCallable { localPharmacySearchRepo.saveToCache(it) } }
        }
}
