/*
 * A predicate over map items that accepts only found online pharmacies with an app subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem

class SearchItemSubscriptionFilter : (MapClusterItem) -> Boolean {
    override fun invoke(searchItem: MapClusterItem) =
        searchItem.let {
            if (it is FoundOnlinePharmacyClusterItem) {
                it.pharmacySearch.hasAppSubscription
            } else {
                // Every other kind of cluster item is rejected outright.
                false
            }
        }
}
