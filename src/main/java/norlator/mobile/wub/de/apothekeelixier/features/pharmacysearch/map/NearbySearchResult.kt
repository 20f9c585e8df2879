/*
 * Results of nearby pharmacy searches: IdleSearch carries nothing, and each other case carries the
 * Throwable that failed, along with the search's input text, bounds or customer id where there is
 * one. Inside this class, the name PharmacyDetails means the nested case, not the domain class.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map

import com.google.android.gms.maps.model.LatLngBounds

sealed class NearbySearchResult {
    object IdleSearch : NearbySearchResult()
    data class TextSearchError(val inputString: String, val error: Throwable) : NearbySearchResult()
    data class SearchForBounds(val bounds: LatLngBounds, val error: Throwable) : NearbySearchResult()
    data class PharmacyDetails(val customerId: String, val error: Throwable) : NearbySearchResult()
    data class NearbySearch(val error: Throwable) : NearbySearchResult()
}
