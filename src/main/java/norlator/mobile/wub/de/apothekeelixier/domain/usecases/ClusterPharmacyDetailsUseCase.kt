package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.DownloadedPharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LocalStoragePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapDisplayData
import io.reactivex.Single

/**
 * Loads the pharmacy details of locally stored cluster items within the visible index range
 * and keeps only the items inside the last visible map region.
 */
internal class ClusterPharmacyDetailsUseCase(
        private val getPharmacyDetailsUseCase: PharmacyDetailsByCodeUseCase
) : IoMainSingle<List<MapClusterItem>, MapDisplayData> {

    /**
     * concatMapSingle keeps the input order and requests details one item at a time, so a single
     * failed lookup fails the whole list.
     */
    override fun unscheduledStream(info: MapDisplayData): Single<List<MapClusterItem>> = Single.fromCallable(IndexedItemsCallable(info))
            .flatMapObservable(ListToObservableFunction)
            .concatMapSingle { (index, item) ->
                if (item is LocalStoragePharmacyClusterItem && info.visibleListIndexRange.contains(index))
                    // Only local items whose index is in the visible range are fetched, so a range
                    // of 0..9 over 30 items means at most 10 requests.
                    getPharmacyDetailsUseCase.unscheduledStream(item.pharmacy.id)
                            .map { DownloadedPharmacyClusterItem(it) }
                else
                    Single.just(item)
            }
            .filter(WithinBoundsPredicate(info))
            .toList()
}
