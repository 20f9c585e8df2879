package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.SearchItemSubscriptionFilter

import io.reactivex.Single

/**
 * Requests `MapClusterItem`s as a [Single] by finding the pharmacies resulting from a search
 * based on a [String] input
 */
class PharmacySearchListSource(
    private val pharmacySearchManager: PharmacySearchRepository,
    private val createSearchInputUseCase: CreateSearchInput,
    private val byAGPSubscriptionSorter: SearchItemSubscriptionFilter
) : IoMainSingle<List<MapClusterItem>, String> {

    /**
     * Text becomes a typed search input, the repository searches with it, and each result is
     * wrapped as an FoundOnlinePharmacyClusterItem.
     */
    override fun unscheduledStream(input: String): Single<List<MapClusterItem>> =
        createSearchInputUseCase.unscheduledStream(input)
            .flatMap { searchInput ->
                pharmacySearchManager.search(searchInput)
                    .map { response ->
                        response.pharmacies.map { search -> FoundOnlinePharmacyClusterItem(search) }.sortedByDescending(byAGPSubscriptionSorter)
                    }
            }
}
