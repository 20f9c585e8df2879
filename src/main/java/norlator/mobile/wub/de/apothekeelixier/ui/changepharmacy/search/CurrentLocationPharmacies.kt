/*
 * Finds map items for pharmacies around the user's current location. The location is resolved
 * first and then passed to the location-based pharmacy source, so no request is made until a
 * location exists.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCase
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.SearchItemSubscriptionFilter

import io.reactivex.Single

class CurrentLocationPharmacies(
    private val pharmacyCusterItemsForLocationUseCase: PharmaciesByLocationSingle,
    private val userCurrentLocationUseCase: CurrentLocationUseCase,
    private val byAGPSubscriptionSorter: SearchItemSubscriptionFilter
) : IoMainSingle0<List<MapClusterItem>> {

    override fun unscheduledStream(): Single<List<MapClusterItem>> =
        userCurrentLocationUseCase.unscheduledStream().flatMap { location ->
            pharmacyCusterItemsForLocationUseCase.start(location)
                .map { pharmacies -> pharmacies.sortedByDescending(byAGPSubscriptionSorter) }
        }
}
