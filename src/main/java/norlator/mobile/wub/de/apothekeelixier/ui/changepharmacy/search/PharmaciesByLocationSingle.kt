/*
 * Searches pharmacies around one GPS location through the search repository and turns each
 * pharmacy in the response into a map cluster item. It is the point-based counterpart of the
 * bounds search and likewise applies no schedulers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import android.location.Location

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearchResponse
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchInput

import io.reactivex.Single
import io.reactivex.functions.Function

class PharmaciesByLocationSingle(private val searchManager: PharmacySearchRepository) : IoMainSingle<List<MapClusterItem>, Location> {

    override fun unscheduledStream(location: Location): Single<List<MapClusterItem>> {
        // The location is wrapped as a ByGPS search input, so the repository decides the search
        // area itself.
        return searchManager.search(PharmacySearchInput.ByGPS(location)).map(ResponseToItemsMapper.MAPPER)
    }

    private class ResponseToItemsMapper : Function<PharmacySearchResponse, List<MapClusterItem>> {

        override fun apply(response: PharmacySearchResponse): List<MapClusterItem> {
            // Only the response's pharmacies list is used; any other response data is dropped.
            return response.pharmacies.map { FoundOnlinePharmacyClusterItem(it) }
        }

        companion object {

            /**
             * Shared by every stream; the mapper keeps no state.
             */
            val MAPPER = ResponseToItemsMapper()
        }
    }
}
