/*
 * Runs a reactive pipeline over every known pharmacy. IndexedItemsCallable tags each item with its
 * list position, ListToObservableFunction emits the pairs one at a time, and each pair is either
 * fetched again or passed through. WithinBoundsPredicate then filters the results, which are
 * collected back into a list.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.DownloadedPharmacyDetailsClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LocalStoragePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LoadMissingInfoDisplayData
import io.reactivex.Single

/**
 * Loads the pharmacy details of locally stored cluster items within the visible index range
 * and keeps only the items inside the last visible map region.
 */
class ClusterPharmacyDetailsUseCase(
        private val getPharmacyDetailsUseCase: PharmacyDetailsByCodeUseCase
) : IoMainSingle<List<MapClusterItem>, LoadMissingInfoDisplayData> {

    /**
     * concatMapSingle subscribes to one lookup at a time, so the output keeps the input order. A
     * single failing lookup fails the whole Single.
     */
    override fun unscheduledStream(info: LoadMissingInfoDisplayData): Single<List<MapClusterItem>> = Single.fromCallable(IndexedItemsCallable(info))
            .flatMapObservable(ListToObservableFunction)
            .concatMapSingle { (index, item) ->
                if (item is LocalStoragePharmacyClusterItem && info.visibleListIndexRange.contains(index))
                    // For example, with a visible range of 0..4, a local item at index 2 is
                    // fetched by its pharmacy id. A local item at index 7, or any item that is not
                    // local, passes through unchanged.
                    getPharmacyDetailsUseCase.unscheduledStream(item.pharmacy.id)
                            .map { DownloadedPharmacyDetailsClusterItem(it) }
                else
                    Single.just(item)
            }
            .filter(WithinBoundsPredicate(info))
            .toList()
}
