/*
 * Builds map cluster items from the locally stored pharmacies when subscribed. The stored list is
 * filtered to pharmacies whose AVO flag equals the app-universal flag. The result then goes
 * through the trimmer, and each remaining entry is wrapped in a LocalStoragePharmacyClusterItem.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LocalStoragePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.LocalStoragePharmacy
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase
import io.reactivex.Single

class LoadLocalPharmacyClusters(private val trimToMemorySizeUseCase: PharmacyListTrimmer,
                                private val localPharmacySearchRepo: PharmacyStorageRepository,
                                private val isAppUniversalUseCase: AppUniversalUseCase
) : IoMainSingle0<List<MapClusterItem>> {
    override fun unscheduledStream(): Single<List<MapClusterItem>> {
        return Single.fromCallable {
            // Filtering runs before trimming, so the trimmer only ever sees matching pharmacies.
            // For example, in a universal app only entries with isAvo true reach it.
            trimToMemorySizeUseCase.trimToMemory(localPharmacySearchRepo
                .pharmacies.filter(buildAvoFilter(isAppUniversalUseCase.isAppUniversal()))).map {
                LocalStoragePharmacyClusterItem(it)
            }
        }
    }

    // Keeps only pharmacies whose AVO flag matches the given one
    private fun buildAvoFilter(avo: Boolean): (LocalStoragePharmacy) -> Boolean = { pharmacy ->
        pharmacy.isAvo == avo
    }
}
